// Stand-in for the Play services concrete sign-in callbacks: keeps what it receives, no service.
package o5;

import auth.signin.SignInCallbacksStub;

/** The sign-in callbacks binder; j2 keeps the response it got in field received. */
public class e_2 extends SignInCallbacksStub implements f_2 {
    public l_2 received;

    public e_2() {
    }

    @Override
    public void j2(l_2 response) {
        this.received = response;
    }
}
