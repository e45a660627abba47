// Stand-in for Glide's RequestOptions: the chain of options a request is given.
package z2;

import q2.v_2;

public class e_2 {
    public v_2 transformation;

    public e_2 i() {
        return this;
    }

    public e_2 e() {
        return this;
    }

    public e_2 o(v_2 transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }
}
