package ads.manager;

/**
 * Overrides only a() with an empty body; all other callbacks keep the superclass behaviour.
 */
public final class NoOpFullScreenListener extends y3.o_2.a_2 {
    public NoOpFullScreenListener() {
    }

    @Override
    public final void a() {
    }
}
