/*
 * OTP callbacks: the code is sent with text, verification fails, or it succeeds with a response.
 */
package listener;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpListener {
    void onOtpSent(String text);

    void onOtpVerificationFailed();

    void onOtpVerified(OTPSignInResponse oTPSignInResponse);
}
