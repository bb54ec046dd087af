/*
 * Room database with the single LoginAccount entity, served as one lazily built instance from
 * getInstance(), whose accountDao gives access to the account table.
 */
package com.brirebex.waterer.operator.db

import android.content.Context
import android.text.TextUtils

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.brirebex.waterer.operator.WaterApplication
import com.brirebex.waterer.operator.model.account.LoginAccount

@Database(entities = [LoginAccount::class], version = 1, exportSchema = false)
abstract class WatererDataBase : RoomDatabase() {

    companion object {
        private const val DB_NAME = "waterer_operator.db"

        @Volatile
        private lateinit var instance: WatererDataBase

        /**
         * Synchronized, so concurrent first calls build only one instance; it is built from
         * WaterApplication.instance, not from the passed context.
         */
        @Synchronized
        fun getInstance(context: Context): WatererDataBase {
            if (!::instance.isInitialized) {
                instance = create(WaterApplication.instance)
            }
            return instance
        }

        private fun create(context: Context): WatererDataBase {
            if (TextUtils.isEmpty(DB_NAME)) {
                throw RuntimeException("not init")
            }
            // On a version change with no migration, Room drops and recreates tables, losing
            // stored accounts.
            return Room.databaseBuilder(context, WatererDataBase::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract val accountDao: AccountDao

}
