/*
 * Declares the Retrofit endpoints for the operator wallet: accounts, withdrawals, collection
 * records, the contract, phone and bank binding, real-name and company verification, and
 * complaints. Each method only builds a Call; nothing is sent until the caller enqueues or
 * executes it, as MerchantManager does through the http2 HttpManager's createApi. @Query and
 * @QueryMap values go into the URL, and @FormUrlEncoded methods send @Field values as a form body.
 * uploadAuthPic sends a multipart body whose unnamed parts must each be a MultipartBody.Part
 * carrying its own name. Several parameters are sent under other keys: bindMobile's mobile goes
 * out as bindPhone, and authCompany reuses realName and certNo for the company name and licence
 * number.
 */
package com.brirebex.waterer.operator.api

import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.model.wallet.Bank
import com.brirebex.waterer.operator.model.wallet.Complaint
import com.brirebex.waterer.operator.model.wallet.OrderRecord
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.model.wallet.WalletEleContract
import com.brirebex.waterer.operator.model.wallet.WithdrawRecord
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 钱包接口（http2）
 */
interface WalletApi {

    /** 钱包账户 */
    @GET("operator/wallet/account")
    fun getAccount(@Query("merchantId") merchantId: Int): Call<ResponseResult<WalletAccount>>

    /** 合伙人钱包账户 */
    @GET("operator/wallet/partner_account")
    fun getPartnerAccount(@Query("merchantId") merchantId: Int): Call<ResponseResult<WalletAccount>>

    /** 提现记录 */
    @GET("operator/wallet/withdraw/list")
    fun getWithdrawList(@Query("page") page: Int): Call<ResponseResult<Page<WithdrawRecord>>>

    /**
     * Partner-wallet counterpart of getWithdrawList, with the same page parameter and
     * Page<WithdrawRecord> result.
     */
    @GET("operator/wallet/partner_withdraw/list")
    fun getPartnerWithdrawList(@Query("page") page: Int): Call<ResponseResult<Page<WithdrawRecord>>>

    /** 提现合计 */
    @GET("operator/wallet/withdraw/total")
    fun getWithdrawTotal(@Query("page") page: Int, @Query("state") state: Int): Call<ResponseResult<WaterAndCashSum>>

    /**
     * Partner counterpart of getWithdrawTotal; page and state are passed to the query unchanged.
     */
    @GET("operator/wallet/partner_withdraw/total")
    fun getPartnerWithdrawTotal(@Query("page") page: Int, @Query("state") state: Int): Call<ResponseResult<WaterAndCashSum>>

    /** 申请提现（分） */
    @FormUrlEncoded
    @POST("operator/wallet/withdraw/apply")
    fun applyWithdraw(@Field("cash") cash: Long): Call<ResponseResult<Empty>>

    /**
     * Partner counterpart of applyWithdraw, posting the amount as a Long in the same cash form
     * field.
     */
    @FormUrlEncoded
    @POST("operator/wallet/partner_withdraw/apply")
    fun applyPartnerWithdraw(@Field("cash") cash: Long): Call<ResponseResult<Empty>>

    /** 收款记录 */
    @GET("operator/wallet/order/list")
    fun getOrderList(@QueryMap params: Map<String, String>): Call<ResponseResult<Page<OrderRecord>>>

    /**
     * Takes the same kind of filter map as getOrderList, so one map can drive both the page and
     * its sum; the result is a WaterAndCashSum rather than a Page.
     */
    @GET("operator/wallet/order/total")
    fun getOrderTotal(@QueryMap params: Map<String, String>): Call<ResponseResult<WaterAndCashSum>>

    /** 电子合同地址 */
    @GET("operator/wallet/contract")
    fun getContractUrl(): Call<ResponseResult<WalletEleContract>>

    /** 发送验证码 */
    @FormUrlEncoded
    @POST("operator/wallet/send_code")
    fun sendMobileCodeMsg(@Field("mobile") mobile: String, @Field("type") type: Int): Call<ResponseResult<Boolean>>

    /** 绑定手机号 */
    @FormUrlEncoded
    @POST("operator/wallet/bind_mobile")
    fun bindMobile(@Field("bindPhone") mobile: String, @Field("vcode") vcode: String): Call<ResponseResult<Boolean>>

    /** 绑定银行卡（卡号、银行预留手机号） */
    @FormUrlEncoded
    @POST("operator/wallet/bind_bank")
    fun bindBankCard(@Field("bankNo") bankNo: String, @Field("legalPhone") mobile: String): Call<ResponseResult<Empty>>

    /** 个人实名认证 */
    @FormUrlEncoded
    @POST("operator/wallet/auth_person")
    fun authRealName(@Field("realName") realName: String, @Field("certNo") certNo: String): Call<ResponseResult<Empty>>

    /** 企业认证 */
    @FormUrlEncoded
    @POST("operator/wallet/auth_company")
    fun authCompany(
        @Field("realName") companyName: String,
        @Field("certNo") bizLicenseNo: String,
        @Field("legalName") legalName: String,
        @Field("legalCertNo") legalCertNo: String,
        @Field("legalPhone") mobile: String,
        @Field("bankNo") bankNo: String,
        @Field("bankName") bankName: String,
        @Field("bankBranchName") bankBranchName: String,
        @Field("unionBank") unionBank: String
    ): Call<ResponseResult<Empty>>

    /** 企业认证照片：营业执照、法人身份证正反面 */
    @Multipart
    @POST("operator/wallet/upload_pic")
    fun uploadAuthPic(@Part license: MultipartBody.Part, @Part idCardFont: MultipartBody.Part, @Part idCardBack: MultipartBody.Part): Call<ResponseResult<Empty>>

    /** 银行列表 */
    @GET("operator/wallet/bank/list")
    fun getBankList(): Call<ResponseResult<List<Bank>>>

    /** 投诉列表 */
    @GET("operator/wallet/complaint/list")
    fun getComplainList(@QueryMap params: Map<String, String>): Call<ResponseResult<Page<Complaint>>>

    /**
     * Fetches one complaint by id, the same id that handleComplaint and applyRefund post.
     */
    @GET("operator/wallet/complaint/get")
    fun getComplaintDetail(@Query("id") id: Int): Call<ResponseResult<Complaint>>

    /** 处理投诉 */
    @FormUrlEncoded
    @POST("operator/wallet/complaint/handle")
    fun handleComplaint(@Field("id") id: Int, @Field("result") result: String): Call<ResponseResult<Empty>>

    /** 投诉退款（分） */
    @FormUrlEncoded
    @POST("operator/wallet/complaint/refund")
    fun applyRefund(@Field("id") id: Int, @Field("applyRefundAmount") cash: Int): Call<ResponseResult<Empty>>
}
