/*
 * Rewraps a Retrofit login response so that its body becomes a LoginModel, while keeping the
 * original raw HTTP response.
 */
package com.domain.repository.mapper

import com.data.entity.LoginEntity
import com.domain.model.LoginModel
import retrofit2.Response

class LoginMapper {

    fun transform(loginEntity: Response<LoginEntity>): Response<LoginModel> {
        // A successful call with a body copies five fields into LoginModel, and a successful empty
        // body gives a success holding null. Otherwise the error body and raw response are passed
        // to Response.error.
        return if (loginEntity.isSuccessful) {
            val loginEntityBody = loginEntity.body()

            if(loginEntityBody != null) {
                Response.success(
                    LoginModel(
                        loginEntityBody.username,
                        loginEntityBody.password,
                        loginEntityBody.agentName,
                        loginEntityBody.code,
                        loginEntityBody.sagapollVersion
                    ), loginEntity.raw()
                )
            } else {
                Response.success<LoginModel>(null, loginEntity.raw())
            }
        } else {
            Response.error(loginEntity.errorBody()!!, loginEntity.raw())
        }
    }

}
