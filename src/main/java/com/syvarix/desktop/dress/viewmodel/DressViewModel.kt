/*
 * DressViewModel adds no members and inherits all of its behaviour from DressCategoryViewModel.
 */
package com.syvarix.desktop.dress.viewmodel

class DressViewModel : DressCategoryViewModel()
