/*
 * Wraps a downstream FlowCollector so that each emitted Status<ComponentData> first syncs the
 * local component and skin tables with the incoming list. It snapshots the stored rows, upserts
 * the incoming components and inserts their skins, and strikes each matching id from the snapshot.
 * Whatever remains is treated as stale. Deletion runs only for a non-empty incoming list, so a
 * null or empty payload leaves both tables untouched.
 */
package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Component
import com.syvarix.desktop.dress.data.entity.Skin
import com.syvarix.desktop.dress.data.entity.Status
import com.syvarix.desktop.dress.ext.logD
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComponentData

class UpdateSkinDataMapCollector(
    private val collector: FlowCollector<Status<ComponentData>>,
    private val viewModel: ResViewModel,
) : FlowCollector<Status<ComponentData>> {
    override suspend fun emit(value: Status<ComponentData>) {
        // Both snapshots are taken before any writes, so the inserts below do not change which
        // rows count as stale.
        val componentList: MutableList<Component> = viewModel.componentDao.queryAllBySort().toMutableList()
        val skinList: MutableList<Skin> = viewModel.skinDao.queryAll().toMutableList()
        value.data?.component?.forEach {
            // Drop the first stored component with the same id; what is left is no longer on the server
            val componentIterator = componentList.iterator()
            while (componentIterator.hasNext()) {
                if (it.id == componentIterator.next().id) {
                    componentIterator.remove()
                    break
                }
            }
            viewModel.componentDao.insertOrReplace(it)
            // Example: stored skins have ids 1, 2, 3 and the incoming component carries skins 1
            // and 3; only 2 stays in skinList as a deletion candidate.
            it.skin?.forEach { skin ->
                val skinIterator = skinList.iterator()
                while (skinIterator.hasNext()) {
                    if (skin.id == skinIterator.next().id) {
                        skinIterator.remove()
                        break
                    }
                }
            }
            // A component with a null skin list inserts an empty list.
            viewModel.skinDao.insert(it.skin ?: mutableListOf())
        }
        if (value.data?.component?.isNotEmpty() == true) {
            componentList.forEach {
                logD("res_del $it")
                viewModel.componentDao.delete(it)
            }
            skinList.forEach {
                // Skins with a null id are never deleted, and a skin that has an unlock record is
                // kept even when the server no longer lists it.
                if (it.id != null) {
                    if (viewModel.unlockDao.queryById(it.id!!) == null) {
                        logD("res_del $it")
                        viewModel.skinDao.delete(it)
                    }
                }
            }
        }
        // Forwarded only after all database work finishes, so downstream sees the updated tables.
        collector.emit(value)
    }
}
