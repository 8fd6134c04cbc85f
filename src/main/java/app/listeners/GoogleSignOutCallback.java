package app.listeners;

public final class GoogleSignOutCallback implements ob.c_2 {
    public final SignOutHandler owner;

    public GoogleSignOutCallback(SignOutHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void a(ob.g_2 task) {
        // The task is never read, so the flag is cleared whatever the sign-out outcome.
        this.owner.preferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        ym.a_2.b("Google SignOut Success:");
    }
}
