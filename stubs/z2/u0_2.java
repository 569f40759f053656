// Stand-in for the media engine's internal player: the type of its playback-info update listeners.
package z2;

public interface u0_2 {

    interface e_2 {
    }
}
