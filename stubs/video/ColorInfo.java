// Stand-in for the media library's ColorInfo: colour space, range and transfer, rebuilt from a bundle.
package video;

import player.Bundleable;

public final class ColorInfo implements Bundleable {
    public static final Bundleable.Creator CREATOR = bundle -> new ColorInfo(bundle.getInt(Integer.toString(0, 36), -1), bundle.getInt(Integer.toString(1, 36), -1), bundle.getInt(Integer.toString(2, 36), -1));

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    /**
     * Unlike the library, HDR static info is dropped.
     */
    public ColorInfo(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}
