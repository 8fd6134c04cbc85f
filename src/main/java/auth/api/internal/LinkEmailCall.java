/*
 * Links an email and password credential. Both parts are checked when the call is created; after
 * the service answers, the account info becomes a user that is passed to the callback and returned
 * as the result.
 */
package auth.api.internal;

import bb.p0_2;

import ua.y90;

public final class LinkEmailCall extends AuthOperation<wd.b_2, yd.c_2> {
    public final wd.c_2 credential;

    public LinkEmailCall(wd.c_2 credential) {
        super(2);
        this.credential = credential;
        // credential is dereferenced here, so a null credential fails with NullPointerException
        // before either check runs.
        la.p_2.f(credential.A, "email cannot be null");
        la.p_2.f(credential.B, "password cannot be null");
    }

    @Override
    public final void doExecute() {
        yd.z linkedUser = AuthInitializer.buildResponse(this.firebaseApp, this.accountInfo);
        this.callback.a(this.tokenResponse, linkedUser);
        yd.t_2 result = new yd.t_2(linkedUser);
        this.setResult(result);
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final ka.m_2<AuthServiceClient, wd.b_2> buildApiMethod() {
        ka.m_2.a_2 builder = ka.m_2.a();
        builder.b = false;
        builder.c = !this.featureCheckDisabled && !this.featureCheckSkipped ? new ia.d_2[]{p0_2.a} : null;
        builder.a = new y90(this, 19);
        return builder.a();
    }
}
