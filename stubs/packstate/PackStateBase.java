// Stand-in for Play Asset Delivery's pack state base (not served): the pack's name and its error code.
package packstate;

public abstract class PackStateBase {
    public final int errorCode;
    public final String packName;

    protected PackStateBase(int errorCode, String packName) {
        this.errorCode = errorCode;
        this.packName = packName;
    }
}
