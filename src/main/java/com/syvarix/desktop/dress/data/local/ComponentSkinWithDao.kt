/*
 * Declares no queries; only BaseDao's insert, update and delete are available.
 */
package com.syvarix.desktop.dress.data.local

import androidx.room.Dao
import com.syvarix.desktop.dress.data.entity.ComponentSkinWith

@Dao
interface ComponentSkinWithDao:BaseDao<ComponentSkinWith>{


}
