/*
 * Describes an operation that can build the API method to run on a client of type A and report its
 * operation name.
 */
package auth.api.internal;

import com.google.android.gms.common.api.Api;

public interface AuthApiCall<A extends Api.AnyClient, ResultT> {
    ka.m_2<A, ResultT> buildApiMethod();

    String getOperationName();
}
