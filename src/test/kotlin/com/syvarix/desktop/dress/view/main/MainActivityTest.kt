package com.syvarix.desktop.dress.view.main

import android.app.Activity
import android.os.Looper
import com.syvarix.desktop.dress.HostRunner
import com.syvarix.desktop.dress.R
import com.sv.core.Config
import com.syvarix.desktop.dress.ad.InterAd
import com.syvarix.desktop.dress.ad.RewardAd
import com.syvarix.desktop.dress.data.enums.ActionType
import com.syvarix.desktop.dress.data.enums.FromType
import com.syvarix.desktop.dress.data.enums.Tool
import com.syvarix.desktop.dress.utils.AppConfig
import com.syvarix.desktop.dress.utils.PetParams
import com.syvarix.desktop.dress.utils.persistence.Preference
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolAdStepDialog
import com.syvarix.desktop.dress.view.main.receive.ReceiveToolDialog
import com.syvarix.desktop.dress.view.main.rename.RenameDialog
import com.syvarix.desktop.dress.view.used.ToolUsedActivity
import com.syvarix.desktop.dress.view.used.ToolUsedDialog
import com.syvarix.desktop.dress.widget.ActionWaitingDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Pet care on the main screen. */
@RunWith(HostRunner::class)
class MainActivityTest {
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper until the condition holds, for scenes timed by the wall clock. */
    private fun idleUntil(condition: () -> Boolean) {
        // Waits up to 20 seconds of wall time, running the main looper in 200 ms steps between
        // sleeps.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /**
     * One second lets posted start-up work run before the test touches the screen.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(1) }

    @Test
    fun feedingUsesUpTheFoodAndFillsThePet() {
        val main = main()
        // Page 1 of the tool pager is the food.
        main.binding.vpTool.currentItem = 1
        idle(1)
        val food = main.supportFragmentManager.fragments.filterIsInstance<MainFoodFragment>().single()
        food.binding.rv.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ToolUsedActivity::class.java.name, intent.component!!.className)
        // Maps the "tool" extra back to its Tool. single fails when no tool has that id.
        val tool = Tool.values().single { it.id == intent.getIntExtra("tool", -1) }
        // Stock and hunger are read before the scene so they can be compared after it.
        val stock = tool.nowCount
        val hunger = main.viewModel.pet.hungry.value!!

        // the eating scene runs its course, then an interstitial, then returns
        val eating = Robolectric.buildActivity(ToolUsedActivity::class.java, intent).setup().get()
        idleUntil { eating.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(eating).resultCode)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        idle(1)
        assertEquals(stock - 1, tool.nowCount)
        // Capped at 100; e.g. a hunger of 90 plus an increase of 20 gives 100.
        assertEquals((hunger + AppConfig.hungerIncrease).coerceAtMost(100), main.viewModel.pet.hungry.value)
        assertTrue(ShadowDialog.getLatestDialog() is ToolUsedDialog)
    }

    @Test
    fun anEatActionFromARecallNotificationUsesTheWantedFood() {
        val intent = MainActivity.callingIntent(RuntimeEnvironment.getApplication(), ActionType.EAT, FromType.PUSH_NOTIFY)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The waiting dialog shows at once, before the tool screen starts.
        assertTrue(ShadowDialog.getLatestDialog() is ActionWaitingDialog)
        idle(3)
        val used = shadowOf(main).nextStartedActivity
        assertEquals(ToolUsedActivity::class.java.name, used.component!!.className)
        // The food used is the one the pet wants, not the first on the list.
        assertEquals(main.viewModel.pet.wantFood.id, used.getIntExtra("tool", -1))
    }

    @Test
    fun theRenameDialogOpensWithThePetsName() {
        val main = main()
        main.binding.tvName.performClick()
        idle(1)
        assertEquals(main.viewModel.pet.name.value, (ShadowDialog.getLatestDialog() as RenameDialog).binding.etName.text.toString())
    }

    /** Renames the pet through the rename dialog that its name opens. */
    private fun rename(main: MainActivity, name: String) {
        main.binding.tvName.performClick()
        idle(1)
        val dialog = ShadowDialog.getLatestDialog() as RenameDialog
        dialog.binding.etName.setText(name)
        dialog.binding.tvRename.performClick()
        // Five seconds for the rename to take effect, including any ad shown after it.
        idle(5)
    }

    @Test
    fun aNewNameIsCutToTwelveCharacters() {
        val main = main()
        rename(main, "Bartholomew the Third")
        // "Bartholomew the Third" cut to twelve characters is "Bartholomew " with a trailing
        // space. The stored name has no trailing space.
        assertEquals("Bartholomew", main.viewModel.pet.name.value)
    }

    @Test
    fun aSceneTheRemoteConfigSwitchesOffShowsNoAdAndAnUnlistedOneStillShows() {
        val main = main()
        // Only inter_name_change is switched off. inter_revive_finish is not listed, so it is left
        // on.
        Config.saveData(JSONObject("""{"ad_config": {"scenes": [{"alias": "inter_name_change", "display": false}]}}"""))
        // the interstitial as the splash screen loads it
        var loaded: Boolean? = null
        InterAd.load(main) { loaded = it }
        idleUntil { loaded != null }
        // A show is detected by the analytics log line starting with "adShow " that names the
        // scene.
        fun shown(scene: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("adShow ") && scene in it.msg }

        rename(main, "Pip")
        assertEquals("Pip", main.viewModel.pet.name.value)
        // The name changed, yet no show was logged for that scene.
        assertTrue(!shown("inter_name_change"))

        var closed = false
        InterAd.showAd(main, "inter_revive_finish") { closed = true }
        idleUntil { closed }
        assertTrue(shown("inter_revive_finish"))
    }

    @Test
    fun aDeadPetRevivesWithTheReviveTool() {
        val main = main()
        // Exactly one revive tool, which reviving uses up.
        Tool.REVIVE_1.nowCount = 1
        main.viewModel.pet.isDebugDeath = true
        val hunger = main.viewModel.pet.hungry.value!!
        main.binding.includeLayoutRevive.btnRevive.performClick()
        // the revive scene runs by the wall clock, then an interstitial
        idleUntil { !main.viewModel.pet.isDeath() }
        assertEquals(0, Tool.REVIVE_1.nowCount)
        assertEquals((hunger + AppConfig.reliveIncrease).coerceAtMost(100), main.viewModel.pet.hungry.value)
    }

    @Test
    fun aDirtyPetTakesOnlyTheWashItWants() {
        val main = main()
        // A cleanliness of 0 makes the pet want a wash.
        main.viewModel.pet.clean.value = 0
        // Page 2 of the tool pager holds the washes.
        main.binding.vpTool.currentItem = 2
        idle(1)
        val wash = main.supportFragmentManager.fragments.filterIsInstance<MainWashFragment>().single()
        val tools = (wash.binding.rv.adapter as WashToolAdapter).items
        // Any wash but the wanted one. This relies on the list holding at least two.
        val other = tools.indexOfFirst { it != main.viewModel.pet.wantWash }
        wash.binding.rv.getChildAt(other).performClick()
        idle(1)
        // A wash the pet does not want starts no screen.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.wash_want_tips), ShadowToast.getTextOfLatestToast())
        wash.binding.rv.getChildAt(tools.indexOf(main.viewModel.pet.wantWash)).performClick()
        assertEquals(ToolUsedActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyToolIsReceivedByWatchingRewardedAdsStepByStep() {
        val main = main()
        val tool = Tool.FOOD_1
        // An empty stock makes the tap open ReceiveToolDialog in place of the tool screen.
        tool.nowCount = 0
        // the rewarded ad as the splash screen loads it
        var loaded: Boolean? = null
        RewardAd.load(main) { loaded = it }
        idleUntil { loaded != null }
        main.binding.vpTool.currentItem = 1
        idle(1)
        val food = main.supportFragmentManager.fragments.filterIsInstance<MainFoodFragment>().single()
        food.binding.rv.getChildAt((food.binding.rv.adapter as FoodToolAdapter).items.indexOf(tool)).performClick()
        idle(1)
        (ShadowDialog.getLatestDialog() as ReceiveToolDialog).binding.btnAd.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is ReceiveToolAdStepDialog }
        // The first ad gives one. The step dialog then offers a second.
        assertEquals(1, tool.nowCount)
        (ShadowDialog.getLatestDialog() as ReceiveToolAdStepDialog).binding.btnAd.performClick()
        idleUntil { tool.nowCount == 2 }
        assertEquals(2, tool.nowCount)
    }

    @Test
    fun theDecayLoopMakesThePetHungryAsTimePasses() {
        var storedHunger by Preference("hungry", 80)
        val hunger = storedHunger
        // Enough periods to bring hunger one under the line; e.g. hunger 80 and a line of 60 give
        // 21 ticks, leaving 59.
        val ticks = hunger - AppConfig.hungryLine + 1
        // past the first run: the loop starts counting, then its last hunger loss is set that many periods back
        var isFirst by Preference("is_first", true)
        isFirst = false
        var lastHungryReduceTime by Preference("hungry_reduce_time", 0L)
        // The loop writes the time on its first round after the first run.
        idleUntil { lastHungryReduceTime != 0L }
        // Moves the last loss back by ticks periods of AppConfig.hungerReduceTime.
        val back = lastHungryReduceTime - ticks * AppConfig.hungerReduceTime
        lastHungryReduceTime = back
        // App's loop comes round every 5 seconds of wall-clock time; the Apps of earlier tests in
        // this JVM keep theirs, and whichever comes first takes the time, so the stored pet is read
        idleUntil { lastHungryReduceTime != back }
        // Hunger drops by one per period passed.
        assertEquals(hunger - ticks, storedHunger)
        assertTrue(PetParams().isHungry())
    }
}
