// Stand-in for Firebase Auth's InternalAuthProvider (com.google.firebase.auth.internal, from
// firebase-auth-interop, which no registry here serves): the signed-in state that Firebase's other
// parts read; sign-in is not rebuilt, and the app's classes call none of its members.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
}
