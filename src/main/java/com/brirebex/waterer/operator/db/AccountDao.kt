/*
 * Room data-access interface for LoginAccount rows in the account table: queries read only rows
 * with other = 1, inserts replace any row with a conflicting key, and updates and deletes return
 * affected-row counts.
 */
package com.brirebex.waterer.operator.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.brirebex.waterer.operator.model.account.LoginAccount

import io.reactivex.Maybe

@Dao
interface AccountDao {

    @Query("select * from account where other = 1")
    fun queryOtherAccounts(): Maybe<MutableList<LoginAccount>>

    @Query("select * from account where other = 1 and mobile = :mobile")
    fun queryOtherAccounts(mobile: String): Maybe<MutableList<LoginAccount>>

    /**
     * Returns one row id per argument, in order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUsers(vararg accounts: LoginAccount): LongArray


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(account: LoginAccount): Long

    @Update
    fun updateUser(account: LoginAccount): Int

    /**
     * 删除数据库缓存账号
     */
    @Delete
    fun deleteAccount(account: LoginAccount): Int

    /**
     * Changes every row with that mobile, not only rows with other = 1, and returns the count.
     */
    @Query("update account set pwd = :pwd where mobile = :mobile")
    fun updateAccountPwd(mobile: String, pwd: String): Int
}
