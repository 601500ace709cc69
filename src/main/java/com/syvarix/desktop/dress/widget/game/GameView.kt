package com.syvarix.desktop.dress.widget.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.syvarix.desktop.dress.R
import com.syvarix.desktop.dress.data.entity.Item
import com.syvarix.desktop.dress.data.entity.ItemType
import kotlin.random.Random

/**
 * 接道具小游戏：道具从顶部落下，玩家左右拖动底部的宠物去接；接到奖励道具加分，
 * 接到惩罚道具（炸弹）失去一条命。每次分数或失误数变化时回调 onScore(score, failCount)
 */
class GameView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Called on the main thread from the frame loop after every catch, with the running totals.
     */
    var onScore: ((score: Int, failCount: Int) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val itemSize = (ITEM_SIZE_DP * density).toInt()
    private val petSize = (PET_SIZE_DP * density).toInt()
    private val items = mutableListOf<Item>()
    /**
     * -1 means the pet has no position yet. The first sized frame, or onDraw, centres it.
     */
    private var petX = -1f
    private var score = 0
    private var failCount = 0
    private var running = false
    private var lastSpawnTime = 0L
    private var lastCatchTime = 0L
    private var lastCatchPenalty = false

    /**
     * While running, this reposts itself every FRAME_MILLIS. stopGame clears the flag and also
     * removes the pending post.
     */
    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            step(SystemClock.uptimeMillis())
            invalidate()
            postDelayed(this, FRAME_MILLIS)
        }
    }

    fun startGame() {
        // Posting the same runnable twice would start a second chain of frames and double the fall
        // speed.
        if (running) return
        running = true
        post(frame)
    }

    fun stopGame() {
        running = false
        removeCallbacks(frame)
    }

    /** 一帧：生成道具、下落、判定接到或落地 */
    private fun step(now: Long) {
        // Before layout the view has no size, so a spawn position or a centred pet would be wrong.
        if (width == 0 || height == 0) return
        if (petX < 0) petX = width / 2f
        if (now - lastSpawnTime >= SPAWN_MILLIS) {
            lastSpawnTime = now
            // A value from 0 to 99 below PENALTY_PERCENT, about 20 spawns in 100, gives a bomb.
            // Otherwise one non-penalty type is picked at even odds.
            val type = if (Random.nextInt(100) < PENALTY_PERCENT) ItemType.PENALTY
            else ItemType.values().filter { !it.penalty }.random()
            // coerceAtLeast(1) keeps nextInt's bound positive when the view is narrower than an
            // item.
            val x = Random.nextInt((width - itemSize).coerceAtLeast(1))
            // The item starts just above the top edge. Its speed is in px per frame, 3 to 6 dp
            // because the upper bound is exclusive. For example, 4 dp at density 2.5 gives 10 px.
            items += Item(x, -itemSize, (Random.nextInt(MIN_SPEED_DP, MAX_SPEED_DP) * density).toInt().coerceAtLeast(1), type)
        }
        val petTop = height - petSize
        val petLeft = petX - petSize / 2f
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            item.y += item.speed
            // The item's box must overlap the pet's box. That box spans the bottom petSize pixels,
            // centred on petX.
            val caught = item.y + itemSize >= petTop && item.y < height &&
                    item.x + itemSize > petLeft && item.x < petLeft + petSize
            when {
                caught -> {
                    iterator.remove()
                    lastCatchTime = now
                    lastCatchPenalty = item.type.penalty
                    if (item.type.penalty) failCount++ else score++
                    onScore?.invoke(score, failCount)
                }
                // Removed only once its top is past the bottom edge, after the catch test has had
                // its chance.
                item.y > height -> iterator.remove()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The pet's centre stays inside the view, but half the pet can still hang off
                // either side.
                petX = event.x.coerceIn(0f, width.toFloat())
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        items.forEach { item ->
            ContextCompat.getDrawable(context, item.type.resId)?.apply {
                setBounds(item.x, item.y, item.x + itemSize, item.y + itemSize)
                draw(canvas)
            }
        }
        // For CATCH_FACE_MILLIS after the last catch, the pet shows the caught or punished face.
        val justCaught = SystemClock.uptimeMillis() - lastCatchTime < CATCH_FACE_MILLIS
        val pet = when {
            justCaught && lastCatchPenalty -> R.drawable.ic_game_pet_punishment
            justCaught -> R.drawable.ic_game_pet_take
            else -> R.drawable.ic_game_pet_normal
        }
        // Same default as step, so the pet is drawn centred before the first frame runs.
        val left = ((if (petX < 0) width / 2f else petX) - petSize / 2f).toInt()
        ContextCompat.getDrawable(context, pet)?.apply {
            setBounds(left, height - petSize, left + petSize, height)
            draw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        // No further frame is posted once the view leaves the window.
        stopGame()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val FRAME_MILLIS = 16L
        private const val SPAWN_MILLIS = 600L
        private const val CATCH_FACE_MILLIS = 300L
        private const val PENALTY_PERCENT = 20
        private const val ITEM_SIZE_DP = 40f
        private const val PET_SIZE_DP = 96f
        private const val MIN_SPEED_DP = 3
        private const val MAX_SPEED_DP = 7
    }
}
