// Stand-in for the Play services sign-in callbacks interface: the one call the project makes, no service.
package o5;

/** Sign-in callbacks. */
public interface f_2 {
    /** Receives a sign-in response. */
    void j2(l_2 response);
}
