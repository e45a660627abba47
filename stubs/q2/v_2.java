// Stand-in for one of Glide's bitmap transformations.
package q2;

public class v_2 {
}
