/*
 * Links a phone credential, storing it as given with no validation at construction. On completion
 * the account info becomes a user, which goes to the callback with the token response and is
 * returned wrapped in a yd.t_2 result.
 */
package auth.api.internal;

import bb.p0_2;

public final class LinkPhoneCall extends AuthOperation<wd.b_2, yd.c_2> {
    public final wd.j_2 phoneCredential;

    public LinkPhoneCall(wd.j_2 phoneCredential) {
        super(2);
        this.phoneCredential = phoneCredential;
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
        return "linkPhoneAuthCredential";
    }

    @Override
    public final ka.m_2<AuthServiceClient, wd.b_2> buildApiMethod() {
        ka.m_2.a_2 builder = ka.m_2.a();
        builder.b = false;
        // As in the other operations, the feature array is attached only when neither check flag
        // is set.
        builder.c = !this.featureCheckDisabled && !this.featureCheckSkipped ? new ia.d_2[]{p0_2.a} : null;
        builder.a = new w9.f_2(this, 18);
        return builder.a();
    }
}
