/*
 * Names three pet health problems and carries no other data, so their ordinals run from 0 to 2.
 */
package com.syvarix.desktop.dress.data.enums

/**
 * 饥饿、洗澡、沮丧
 */
enum class PetHealthStatus {
        HUNGRY,
        DIRTY,
        UNHAPPY
}
