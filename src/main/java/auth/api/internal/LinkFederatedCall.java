/*
 * Links a federated credential, converting it once at construction into the request form kept in
 * federatedCredential. On completion it builds a user from the account info, hands it with the
 * token response to the callback, and returns it wrapped as the result.
 */
package auth.api.internal;

import bb.j1;
import bb.p0_2;

import ua.nm1;

public final class LinkFederatedCall extends AuthOperation<wd.b_2, yd.c_2> {
    public final j1 federatedCredential;

    public LinkFederatedCall(wd.a_2 credential) {
        super(2);
        this.federatedCredential = nm1.m(credential, null);
    }

    @Override
    public final void doExecute() {
        // buildResponse yields one entry for the account plus one per linked provider, as in the
        // other link calls.
        yd.z linkedUser = AuthInitializer.buildResponse(this.firebaseApp, this.accountInfo);
        this.callback.a(this.tokenResponse, linkedUser);
        yd.t_2 result = new yd.t_2(linkedUser);
        this.setResult(result);
    }

    @Override
    public final String getOperationName() {
        return "linkFederatedCredential";
    }

    @Override
    public final ka.m_2<AuthServiceClient, wd.b_2> buildApiMethod() {
        ka.m_2.a_2 builder = ka.m_2.a();
        builder.b = false;
        builder.c = !this.featureCheckDisabled && !this.featureCheckSkipped ? new ia.d_2[]{p0_2.a} : null;
        builder.a = new f.o_2(this, 18);
        return builder.a();
    }
}
