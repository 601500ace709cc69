/*
 * Exposes a pet activity and a selected suit as LiveData. Loading an activity runs the DAO queries
 * on the IO dispatcher and then publishes the result from viewModelScope.
 */
package com.syvarix.desktop.dress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvarix.desktop.dress.data.entity.PetAct
import com.syvarix.desktop.dress.data.entity.Suit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetActViewModel : ResViewModel() {

    private val _petAct = MutableLiveData<PetAct>()
    val petAct: LiveData<PetAct> = _petAct

    //SELECT SUIT
    private val _selectSuit = MutableLiveData<Suit>()
    val selectSuit: LiveData<Suit> = _selectSuit

    fun updateSelectPrice(suit: Suit){
        _selectSuit.value = suit
    }

    fun getPetActivityById(id: Int) {
        viewModelScope.launch {
            // Suit ids with no matching row are skipped, so suitList can be shorter than suitIds,
            // and a missing activity yields null.
            val act = withContext(Dispatchers.IO) {
                val entity = petActivityDao.queryById(id)
                val model = mutableListOf<Suit>()
                entity?.suitIds?.forEach {
                    val sSP = it
                    val suit = suitDao.queryById(sSP)
                    suit?.also {
                        model.add(it)
                    }
                }
                entity?.suitList = model
                entity
            }
            // Assigning value needs the main thread, which is why this runs after withContext
            // returns and not inside it.
            _petAct.value = act
        }
    }

}
