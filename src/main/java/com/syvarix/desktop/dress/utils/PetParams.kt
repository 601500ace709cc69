/*
 * Keeps a pet's name, creation time and three stats (hunger, cleanliness, mood). Each value is
 * stored in a Preference-backed field and mirrored into a LiveData. The reduce methods turn
 * elapsed time into whole-step decrements, and the change methods clamp each stat to 0..100 and
 * publish it. Hunger and cleanliness changes then call autoSitting, which for VIP users feeds,
 * washes and plays when a stat is below its line. Feeding and washing choose a wanted Tool per
 * counter value and cache it in maps. Death is judged from how long hunger has stayed at zero.
 */
package com.syvarix.desktop.dress.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvarix.desktop.dress.data.entity.Outfit
import com.syvarix.desktop.dress.data.enums.ComponentCategory
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.data.enums.ToolType
import com.syvarix.desktop.dress.data.local.OutfitDao
import com.syvarix.desktop.dress.utils.persistence.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PetParams() {
    var isDebugDeath = false
    //状态
    private var pName: String by Preference("name","Robin")
    /**
     * The LiveData is seeded from the stored value at construction. changeName later writes both
     * the stored value and the LiveData.
     */
    var name = MutableLiveData(pName)

    /**
     * The current time is only the default used when nothing is stored; getCreateTime also
     * replaces a stored 0 with the current time.
     */
    private var pCreateTime: Long by Preference("create_time",System.currentTimeMillis())
    var create = MutableLiveData(pCreateTime)

    //饱食度
    private var pHungry: Int by Preference("hungry",80)
    var hungry = MutableLiveData(pHungry)
    //清洁度
    private var pClean: Int  by Preference("clean",80)
    var clean = MutableLiveData(pClean)
    //心情值
    private var pHappy: Int  by Preference("happy",80)
    var happy = MutableLiveData(pHappy)
    /**
     * Combines hunger, cleanliness and mood into one Triple; its sources are attached in init.
     */
    val value = MediatorLiveData<Triple<Int,Int,Int>>()
    /**
     * 0 means hunger has not reached zero. reduceHungry sets it, any positive changeHungry clears
     * it, and isDeath measures elapsed time from it.
     */
    private var zeroHungryTime: Long by Preference("hungry_zero_start_time",0L)

    /**
     * key 是 那一次喂食 表示那一次把那个key放进去 value是想吃的食物想要让他吃到的 并且确保每次都能吃到 同时提醒每次都不一样
     * */
    private val mFoodWantMap = linkedMapOf<Long,Tool>()
    /**
     * Same scheme as mFoodWantMap, keyed by dirtyCleanTime. Both maps live only in memory, while
     * their key counters are persisted.
     */
    private val mWashWantMap = linkedMapOf<Long,Tool>()

    /**
     * Advances only when feeding happens while hungry, so a new wanted food is chosen after each
     * such feeding.
     */
    private var hungryFeedTime: Long by Preference("hungry_feed_time",0L)
    private var dirtyCleanTime: Long by Preference("dirty_clean_time",0L)
    //现在使用的事物的时间
    var nowUsedTime = MutableLiveData<Long>()

    /**
     * Outfit 1 starts with emptySkinNumber holding the number of each listed category.
     */
    var currentOutfit = Outfit(1).apply {
        //记录每个分类索引对应的默认值
        this.emptySkinNumber = mutableListOf(
            ComponentCategory.HAT,
            ComponentCategory.HEADGEAR,
            ComponentCategory.GLASSE,
            ComponentCategory.L_PROP,
            ComponentCategory.BRACEL,
            ComponentCategory.B_PROP,
            ComponentCategory.F_PROP
        ).map { it.number }.toMutableList()
    }
    var reviveTool = MutableLiveData(Tool.REVIVE_1)
    /**
     * Example: 95 plus cleanIncrease is clamped to 100 before it is stored and published. Unlike
     * changeHappy, this also triggers autoSitting.
     */
    private fun changeClean(i : Int){
        pClean = i.coerceIn(0,100)
        clean.value = pClean
        autoSitting()
    }
    private fun changeHappy(i : Int){
        pHappy = i.coerceIn(0,100)
        happy.value = pHappy
    }
    private fun checkCleanNeedSitting(){
        // washSelf ends in changeClean, which calls autoSitting again, so this check can run
        // re-entrantly.
        if(pClean < AppConfig.dirtyLine && !isDeath()){//走到这代表是可以哄了
            val need = wantWash
            if(need.nowCount >= 1){//存在工具 使用
                washSelf(need)
            }
        }
    }
    private fun checkFoodNeedSitting(){
        if(pHungry < AppConfig.hungryLine && !isDeath()){//走到这代表是可以哄了
            val need = wantFood
            if(need.nowCount >= 1){//存在工具 使用
                feedFood(need)
            }
        }
    }
    private fun checkPlayNeedSitting(){
        if(pHappy < AppConfig.moodLine && !isDeath()){//走到这代表是可以哄了
            play()
        }
    }

    private fun getCreateTime(): Long {
        if (pCreateTime == 0L){
            pCreateTime = System.currentTimeMillis()
        }
        return pCreateTime
    }
    /**
     * 检测是否需要自动哄 正常逻辑是：
     * 按照 开启哄睡后 -> 饱腹 -> 清洁 -> 爱心 的顺序执行
     * 只能按照此顺序执行 不能乱按照任何一个顺序
     * */
    fun autoSitting(){
        // A null VIP value counts as not VIP. The call order food, clean, play is the required
        // order described above.
        if(VipHelper.isVip().value == true){//是vip
            checkFoodNeedSitting()
            checkCleanNeedSitting()
            checkPlayNeedSitting()
        }
    }

    fun changeHungry(i: Int) {
        // Only a positive value clears the zero-hunger mark. A reduction that ends at 0 or below
        // keeps the death timer running.
        if(i > 0){
            zeroHungryTime = 0
        }
        pHungry = i.coerceIn(0,100)
        hungry.value = pHungry
        autoSitting()
    }


    /**
     * 更改名字
     * @param newName 新的名字
     * */
    fun changeName(newName : String){
        pName = newName
        this@PetParams.name.value = this@PetParams.pName
    }
    /**
     * 喂食物
     * @param food 食物类型
     * @see Tool 使用类型是食物的工具
     * */
    fun feedFood(food: Tool){
        // isHungry reads the level before this feeding adds to it.
        if (isHungry()){
            hungryFeedTime++
        }
        food.used()
        nowUsedTime.value = System.currentTimeMillis()
        changeHungry(pHungry + AppConfig.hungerIncrease)
    }

    /**
     * 获取现在每次想吃的食物
     * @see getWantWash
     * */
    val wantFood: Tool get() = if (mFoodWantMap.containsKey(hungryFeedTime)){
        mFoodWantMap[hungryFeedTime]!!
    }else{
        // On a cache miss the candidates are FOOD tools other than REVIVE_1, in enum order. An
        // even counter rotates through them: counter 4 with 3 foods picks index 4/2%3 = 2. An odd
        // counter picks the tool with the lowest nowCount, the first in enum order on ties. At
        // least one candidate is required.
        Tool.values().filter {
            it.type == ToolType.FOOD && it != Tool.REVIVE_1
        }.let { list ->
            //偶数时间
            mFoodWantMap[hungryFeedTime] = if (hungryFeedTime % 2L == 0L){
                list[(hungryFeedTime / 2L % list.size).toInt()]
            }else{
                list.sortedBy {tool ->
                    tool.nowCount
                }[0]
            }
            // A non-local return out of the getter; the re-read now hits the cache just filled.
            return wantFood
        }
    }

    /**
     * 获取现在每次喜欢洗的东西
     * */
    val wantWash: Tool get() = if (mWashWantMap.containsKey(dirtyCleanTime)){
        mWashWantMap[dirtyCleanTime]!!
    }else{//不包含
        // Same selection as wantFood over WASH tools, with no exclusion, keyed by dirtyCleanTime.
        Tool.values().filter {
            it.type == ToolType.WASH
        }.let { list ->
            //偶数时间
            mWashWantMap[dirtyCleanTime] = if (dirtyCleanTime % 2L == 0L){
                list[(dirtyCleanTime / 2L % list.size).toInt()]
            }else{
                list.sortedBy {tool ->
                    tool.nowCount
                }[0]
            }
            return wantWash
        }
    }

    /**
     * Both upstream stages are shifted to Dispatchers.IO. The last stage, which also receives this
     * PetParams, runs in the collector's context.
     */
    fun initOutfit(outFitDao: OutfitDao): Flow<Outfit> {
        val flow = flow(PetParamsInitOutfitClosure(outFitDao)).flowOn(Dispatchers.IO)
        val flow1 = PetParamsInitOutfitInlinedMapClosure(flow, outFitDao).flowOn(Dispatchers.IO)
        return PetParamsInitOutfitInlinedMapClosure2(flow1, this)
    }
    /**
     * 判断是否死亡
     * */
    fun isDeath(): Boolean {
        // Dead only after hunger has sat at 0 since a recorded zeroHungryTime for longer than
        // deathTime.
        if (isDebugDeath) return true
        //是否有过饥饿值 消耗到0 的情况 如果没有即0未生效的时候直接进入下一步 否则进入人看是否复活的逻辑中
        if(hungry.value!! > 0 || zeroHungryTime == 0L){
            return false
        }
        //没有超出 死亡限制就 满足判定条件安全 否则则 已经死亡
        return System.currentTimeMillis() - zeroHungryTime > AppConfig.deathTime
    }

    /**
     * 减去清洁值
     * */
    fun reduceClean() {
        // The first call only seeds the timestamp, giving need 0. Only whole intervals count, and
        // the leftover is dropped: with a 10-minute interval, 25 minutes elapsed gives need 2 and
        // resets the timestamp to now.
        var lastCleanReduceTime : Long by Preference("clean_reduce_time",0L)
        if(lastCleanReduceTime == 0L){
            lastCleanReduceTime = System.currentTimeMillis()
        }
        val need = ((System.currentTimeMillis() - lastCleanReduceTime) / AppConfig.cleanReduceTime).toInt()
        if(need > 0){
            changeClean(pClean - need)
            lastCleanReduceTime = System.currentTimeMillis()
        }
    }

    /**
     * 减去心情值
     * */
    fun reduceHappy() {
        var lastHappyReduceTime : Long by Preference("happy_reduce_time",0L)
        if(lastHappyReduceTime == 0L){
            lastHappyReduceTime = System.currentTimeMillis()
        }
        val need = ((System.currentTimeMillis() - lastHappyReduceTime) / AppConfig.moodReduceTime).toInt()
        if(need > 0){
            changeHappy(pHappy - need)
            lastHappyReduceTime = System.currentTimeMillis()
        }
    }

    /**
     * 减去饥饿度
     * */
    fun reduceHungry() {
        var lastHungryReduceTime : Long by Preference("hungry_reduce_time",0L)
        //需要改的次数
        if(lastHungryReduceTime == 0L){//刚刚创建
            lastHungryReduceTime = System.currentTimeMillis()
        }

        val distance = System.currentTimeMillis() - lastHungryReduceTime
        //注意饥饿度的特殊性，到达0后就不归零
        val need = (distance / AppConfig.hungerReduceTime).toInt()
        // The decrement empties hunger, so zeroHungryTime is back-dated to when the last point ran
        // out. Example: pHungry 3, need 5, interval T gives now minus 2T.
        if(pHungry in 1..need){//处于大于等于1小于等于 即将归零的区间后标记一次 此时间 并且准备最后一次归零
            //这里其实已经走到0了 但是现在并不处理 因为 下次进来的时候再说
            zeroHungryTime = System.currentTimeMillis() - (AppConfig.hungerReduceTime * (need - pHungry))
        }
        if(need > 0){
            changeHungry(pHungry - need)
            lastHungryReduceTime = System.currentTimeMillis()
        }
    }

    fun washSelf(tool : Tool) {
        // Counts washes made while dirty; this advances the wantWash key.
        if (isDirty()){
            dirtyCleanTime++
        }
        tool.used()
        nowUsedTime.value = System.currentTimeMillis()
        changeClean(pClean + AppConfig.cleanIncrease)
    }

    /**
     * The !! relies on the LiveData having been created with a value.
     */
    fun isDirty() = clean.value!! < AppConfig.dirtyLine
    fun isHungry() = hungry.value!! < AppConfig.hungryLine
    fun isUnhappy() = happy.value!! < AppConfig.moodLine
    fun play() {
        changeHappy(pHappy + AppConfig.moodIncrease)
    }
    /**
     * If the result is positive, changeHungry clears zeroHungryTime, which stops the death timer.
     */
    fun revive() {
        changeHungry(pHungry + AppConfig.reliveIncrease)
    }
    init {
        // postValue delivers the initial Triple asynchronously on the main thread; each later
        // source change goes through its closure.
        value.postValue(Triple(hungry.value ?: 0,clean.value ?: 0,happy.value ?: 0))
        value.addSource(hungry, PetParamsSamAndroidxLifecycleObserverClosure0(PetParamsValueClosure1x1(value,this)))
        value.addSource(clean, PetParamsSamAndroidxLifecycleObserverClosure0(PetParamsValueClosure1x2(value,this)))
        value.addSource(happy, PetParamsSamAndroidxLifecycleObserverClosure0(PetParamsValueClosure1x3(value,this)))
    }
}
