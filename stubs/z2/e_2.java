// Stand-in for the media engine's base player: the seek every player offers.
package z2;

public abstract class e_2 {

    /** Seeks the current item to the given position in milliseconds. */
    public abstract void s(long positionMs);
}
