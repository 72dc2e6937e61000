/*
 * Holds the login response mapped by Gson and caches the current login in a companion field loaded
 * from the database when the companion is first used. The companion getters read from that cached
 * bean, so they reflect whatever save or invalidate last set. save writes the database row before
 * updating the cache, and invalidate deletes the row and then clears it. load and unLoad work
 * separately on a JSON copy kept in shared preferences under the "login" key.
 */
package com.vellalor.driver.mvvm.login.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.utils.sp.SPHelper

open class LoginBean(
        // 接口返回数据
        @SerializedName("Id")
        var id: String,
        @SerializedName("SubsidiaryId")
        var subsidiaryId: Int,
        @SerializedName("Name")
        var name: String,
        @SerializedName("DriverName")
        var DriverName: String,
        @SerializedName("Token")
        var token: String,
        @SerializedName("SocketNode")
        var socketNode: String,
        @SerializedName("AppConfig")
        var appConfig: String,
        @SerializedName("IdCard")
        var IdCard: String? =""
) {

    companion object {
        private const val KEY_LOGIN = "login"
        const val SEPARATE = 0
        /**
         * The JvmName renames keep these property getters from clashing on the JVM with the getX
         * functions below.
         */
        @get:JvmName("idCard1Value") val idCard1: String get() = getIdCard1()
        @get:JvmName("subsidiaryIdValue") val subsidiaryId: String get() = getSubsidiaryId()
        @get:JvmName("userNameValue") val userName: String get() = getUserName()
        @get:JvmName("nodeValue") val node: String get() = getNode()
        @get:JvmName("userIdValue") val userId: String get() = getUserId()
        @get:JvmName("loginTokenValue") val loginToken: String get() = getLoginToken()
        /**
         * Read once when the companion initializes; after that it changes only through save and
         * invalidate.
         */
        var loginInfoBean: LoginBean? = DataBase.getInstance().loginInfoDao().queryLoginInfoBean()

        @JvmStatic
        fun getIdCard1(): String {
            // With no cached bean, toString on null gives the text "null", not an empty string;
            // getSubsidiaryId behaves the same way.
            return loginInfoBean?.IdCard.toString()
        }

        fun getSubsidiaryId(): String {
            return loginInfoBean?.subsidiaryId.toString()
        }

        @JvmStatic
        fun getUserName(): String {
            return loginInfoBean?.DriverName.toString()
        }

        @JvmStatic
        fun getNode(): String {
            // These three getters fall back to an empty string when nothing is cached.
            return loginInfoBean?.socketNode ?: ""
        }

        @JvmStatic
        fun getUserId(): String {
            return loginInfoBean?.id ?: ""
        }

        @JvmStatic
        fun getLoginToken(): String {
            return loginInfoBean?.token ?: ""
        }

        @JvmStatic
        fun save(login: LoginBean?) {

            DataBase.getInstance().loginInfoDao().insert(login)
            loginInfoBean = login
        }

        @JvmStatic
        fun load(): LoginBean? {
            // Gson returns null for the empty default, and any parse failure also yields null.
            return try {
                val string = SPHelper.getString(LoginBean.KEY_LOGIN, "")
                var bean = Gson().fromJson(string, LoginBean::class.java)
                bean
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Deletes the database row of the cached bean and forgets it. Does nothing when none is cached.
         */
        @JvmStatic
        fun invalidate() {
            loginInfoBean?.let {
                DataBase.getInstance().loginInfoDao().deleteLoginInfoBean(it)
            }
            loginInfoBean = null

        }
        @JvmStatic
        fun unLoad() {
            SPHelper.remove(LoginBean.KEY_LOGIN)
        }
    }

    var tableId: Int = 0

}
