// Stand-in for ExoPlayer's listener set under its obfuscated name v8.o_2 (the obfuscated copy is not served): its
// event a_2, which callbacks implement.
package v8;

public class o_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
