/*
 * Gives StoreViewModel a private shorthand that returns assembleList()'s result.
 */
package com.syvarix.desktop.dress.viewmodel

private fun StoreViewModel.storeListBlock() = assembleList()
