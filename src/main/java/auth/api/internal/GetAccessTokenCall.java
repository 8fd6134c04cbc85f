/*
 * Exchanges a refresh token. The token is wrapped in a request at construction; after the service
 * responds, the response goes to the callback and the result is built from the response.
 */
package auth.api.internal;

import android.text.TextUtils;

import bb.p0_2;
import bb.z0_2;

import java.util.Objects;

import ua.ez0;

public final class GetAccessTokenCall extends AuthOperation<wd.f_2, yd.c_2> {
    public final bb.y_2 refreshTokenRequest;

    public GetAccessTokenCall(String refreshToken) {
        super(1);
        la.p_2.f(refreshToken, "refresh token cannot be null");
        this.refreshTokenRequest = new bb.y_2(refreshToken);
    }

    @Override
    public final void doExecute() {
        // Fill in the refresh token when the response did not carry one.
        if (TextUtils.isEmpty(this.tokenResponse.A)) {
            // isEmpty is true for both null and "", so either case receives the refresh token that
            // was sent in the request.
            z0_2 response = this.tokenResponse;
            String refreshToken = this.refreshTokenRequest.A;
            Objects.requireNonNull(response);
            la.p_2.e(refreshToken);
            response.A = refreshToken;
        }

        this.callback.a(this.tokenResponse, this.user);
        this.setResult(yd.j_2.a(this.tokenResponse.B));
    }

    @Override
    public final String getOperationName() {
        return "getAccessToken";
    }

    @Override
    public final ka.m_2<AuthServiceClient, wd.f_2> buildApiMethod() {
        ka.m_2.a_2 builder = ka.m_2.a();
        builder.b = false;
        // The one-element array holding p0_2.a is set only when both featureCheckDisabled and
        // featureCheckSkipped are false; otherwise c stays null.
        builder.c = !this.featureCheckDisabled && !this.featureCheckSkipped ? new ia.d_2[]{p0_2.a} : null;
        builder.a = new ez0(this, 21);
        return builder.a();
    }
}
