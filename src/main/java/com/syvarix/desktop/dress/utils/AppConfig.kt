/*
 * Exposes tuning values for pet stats, timers and feature switches. Every getter re-reads
 * ConfigHelper's default JSON on each access, so a new config takes effect on the next read. A
 * built-in default is used when a key is absent or cannot be converted. Values configured in
 * seconds are multiplied by 1000 and returned as milliseconds.
 */
package com.syvarix.desktop.dress.utils

import com.sv.base_params.utils.ConfigHelper

import org.json.JSONObject

object AppConfig {

    /**
     * 饥饿度掉落时间 秒
     */
    val hungerReduceTime: Long
        get() {
            // With the default of 300 seconds this returns 300,000 ms.
            return config.optLong("hunger_reduce_time", 300) * 1000
        }

    /**
     * 心情值下降时间 秒
     */
    val moodReduceTime: Long
        get() {
            return config.optLong("mood_reduce_time", 780) * 1000
        }

    /**
     * 脏值下降时间 秒
     */
    val cleanReduceTime: Long
        get() {
            return config.optLong("clean_reduce_time", 600) * 1000
        }

    /**
     * 饥饿度增加量
     */
    val hungerIncrease: Int
        get() {
            // Increase amounts and display lines are returned as raw numbers, without any scaling.
            return config.optInt("hunger_increase", 50)
        }

    /**
     * 心情值增加量
     */
    val moodIncrease: Int
        get() {
            return config.optInt("mood_increase", 80)
        }

    /**
     * 清洁值增加量
     */
    val cleanIncrease: Int
        get() {
            return config.optInt("clean_increase", 80)
        }

    /**
     * 小游戏机会
     */
    val gameChance: Int
        get() {
            return config.optInt("game_chance", 3)
        }

    /**
     * 饥饿度下降显示线
     */
    val hungryLine: Int
        get() {
            return config.optInt("hungry_line", 30)
        }

    /**
     * 心情值下降显示线
     */
    val moodLine: Int
        get() {
            return config.optInt("mood_line", 30)
        }

    /**
     * Read from the key game_time, with a default of 20.
     */
    val gameLine: Int
        get() {
            return config.optInt("game_time", 20)
        }

    /**
     * 脏值到达脏动画线
     */
    val dirtyLine: Int
        get() {
            return config.optInt("dirty_line", 30)
        }

    /**
     * notice刷新时间 秒
     */
    val activityNoticeInterval: Long
        get() {
            // The default of 30 × 60 = 1800 seconds becomes 1,800,000 ms.
            return config.optLong("activity_notice", 30 * 60) * 1000
        }

    /**
     * 死亡时间 秒
     */
    val deathTime: Long
        get() {
            // The default of 12 hours is 43,200 seconds, returned as 43,200,000 ms.
            return config.optLong("death_time", 12 * 60 * 60) * 1000
        }

    /**
     * 免费食物刷新时间 秒
     */
    val freeFoodInterval: Long
        get() {
            // The default of 3 hours is 10,800 seconds, returned as 10,800,000 ms; the free-clean
            // interval below uses the same default.
            return config.optLong("freefood_interval", 3 * 60 * 60) * 1000
        }

    /**
     * 免费清洁刷新时间 秒
     */
    val freeCleanInterval: Long
        get() {
            return config.optLong("freeclean_interval", 3 * 60 * 60) * 1000
        }

    /**
     * Switches default to true when their key is missing or is not a boolean.
     */
    val freeFoodNotice: Boolean
        get() {
            return config.optBoolean("freefood_notice", true)
        }

    val noticeBarSwitch: Boolean
        get() {
            return config.optBoolean("notice_bar_switch", true)
        }

    /**
     * 复活增加量
     */
    val reliveIncrease: Int
        get() {
            return config.optInt("relive_increase", 30)
        }

    val adTimeRule: Boolean
        get() {
            return config.optBoolean("ad_time_rule", true)
        }

    /**
     * A computed getter with no caching, so ConfigHelper is queried again for every property read
     * above.
     */
    private val config: JSONObject
        get() {
            return ConfigHelper.getDefaultConfig()
        }

    /**
     * 无宠物提醒时间 秒
     */
    val nopetTime: Long
        get() {
            // The default of 1000 seconds becomes 1,000,000 ms.
            return config.optLong("nopet_remind", 1000) * 1000
        }

    /**
     * 无互动自动消失时间 秒
     */
    val notInteractTime: Long
        get() {
            return config.optLong("no_interact_time", 600) * 1000
        }

    /**
     * 自动消失结束间隔
     */
    val hideEndInterval: Long
        get() {
            return config.optLong("hide_end_interval", 1800) * 1000
        }

    /**
     * 正常动画间隔
     */
    val animationInterval: Long
        get() {
            // The default of 10 seconds gives 10,000 ms between normal animations, while
            // big_animation_interval defaults to 1,200,000 ms.
            return config.optLong("animation_interval", 10) * 1000
        }

    /**
     * 特殊动画间隔
     */
    val bigAnimationInterval: Long
        get() {
            return config.optLong("big_animation_interval", 1200) * 1000
        }

    val noviceProcessSwitch: Boolean
        get() {
            return config.optBoolean("novice_process_switch", true)
        }


}
