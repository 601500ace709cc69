/*
 * Declares an enum with no constants, whose constructor accepts a PackageType.
 */
package com.syvarix.desktop.dress.data.enums

enum class NotificationPackage(packageType: PackageType) {
}
