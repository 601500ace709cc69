package com.sv.event.net

interface Callback {

    /**
     * 请求成功回调
     * @param code 服务端返回的 code
     */
    fun onSuccess(code: Int)

    /**
     * 请求失败回调
     * @param failReason 失败原因
     */
    fun onFailed(failReason: String)
}
