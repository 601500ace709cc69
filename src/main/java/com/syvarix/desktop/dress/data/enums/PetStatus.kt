/*
 * Maps each pet state to a numeric type and an ordered queue of animation steps. Each step is an
 * AnimationEnum value paired with a play count, and the vararg steps are fixed into list when each
 * constant is created.
 */
package com.syvarix.desktop.dress.data.enums

import com.syvarix.desktop.dress.data.enums.AnimationEnum as A

/**
 * 宠物状态与其播放的动画队列（次数 0 = 循环）
 * 顺序（ordinal）即 SpineOutHelper.changeSize 的尺寸序号，不可随意调整
 * type 9..17 为空闲时随机播放的动画
 */
enum class PetStatus(val type: Int, vararg steps: Pair<A, Int>) {
    OTHER(0, A.STAND to 0),
    HUNGRY(1, A.HUNGRY_START to 1, A.HUNGRYING to 0),
    DIRTY(2, A.DIRTY_START to 1, A.DIRTYING to 0),
    UNHAPPY(3, A.SAD_START to 1, A.SADING to 0),
    PLANE(4, A.PLANE to 1),
    CHASING(5, A.CHASING to 1),
    /**
     * DEATH passes no steps, so its list is empty.
     */
    DEATH(6),
    CLOTHES(7, A.CLOTHES to 1, A.STAND to 0),
    UNLOCK(8, A.JUMP_UP to 1, A.HELLO to 1, A.STAND to 0),
    READ(9, A.READ_START to 1, A.READ_DOZE_START to 1, A.READ_DOZE to 0),
    FLAP(10, A.FLAP to 1, A.STAND to 0),
    PLAYING_MUSIC(11, A.DANCE_START to 1, A.DANCING to 0),
    /**
     * Unlike PLAYING_MUSIC, DANCE has no count-0 step: it dances twice, plays DANCE_END once and
     * the queue then ends.
     */
    DANCE(12, A.DANCE_START to 1, A.DANCING to 2, A.DANCE_END to 1),
    YAWN(13, A.YAWN to 1, A.STAND to 0),
    LOOK(14, A.LOOK to 1, A.BUBBLE to 1, A.STAND to 0),
    /**
     * From here on, declaration order and type diverge: HIDE is ordinal 15 but type 20, and SWING
     * is ordinal 30 but type 15, so a lookup by type must not use ordinal.
     */
    HIDE(20, A.HIDE to 1, A.HIDE_HELLO to 0),
    HIDE_RIGHT(21, A.HIDE_RIGHT to 1, A.HIDE_HELLO_RIGHT to 0),
    HIDE_HELLO(22, A.HIDE_HELLO to 0),
    HIDE_SLEEP(23, A.HIDE_SLEEP to 0),
    HIDE_SLEEP_RIGHT(24, A.HIDE_SLEEP_RIGHT to 0),
    SHOW(17, A.SHOW to 1, A.STAND to 0),
    HIDE_HELLO_RIGHT(25, A.HIDE_HELLO_RIGHT to 0),
    HIDE_HELLO_1(26, A.HIDE_HELLO to 1),
    HIDE_HELLO_1_RIGHT(27, A.HIDE_HELLO_RIGHT to 1),
    HIDE_END(28, A.HIDE_END to 1),
    HIDE_END_RIGHT(29, A.HIDE_END_RIGHT to 1),
    LEVEL_AND_SLEEP(30, A.YAWN_LEAVE to 1),
    LEVEL_AND_PLAY_PLANE(31, A.LEAVE_BIG to 1),
    MUSIC_END(32, A.DANCE_END to 1, A.STAND to 0),
    READ_DOZE_END(33, A.READ_DOZE_END to 1, A.STAND to 0),
    SWING(15, A.SWING to 2, A.STAND to 0),
    STAIRS(16, A.STAIRS to 1, A.STAND to 0),
    HUNGRY_NOGROUND(34, A.HUNGRY_START_NOGROUND to 1, A.HUNGRYING_NOGROUND to 0),
    DIRTY_NOGROUND(35, A.DIRTY_START_NOGROUND to 1, A.DIRTYING_NOGROUND to 0),
    UNHAPPY_NOGROUND(36, A.SAD_START_NOGROUND to 1, A.SADING_NOGROUND to 0),
    STAND_NOGROUND(37, A.STAND_NOGROUND to 0),
    SHOW_AND_STAND(38, A.SHOW to 1, A.STAND to 0),
    STAND(39, A.STAND to 0);

    /**
     * Play order is the order in which the steps were passed.
     */
    val list: List<Pair<A, Int>> = steps.toList()
}
