// Stand-in for the media engine's default media source factory; MediaPlayer needs no configuration from it.
package a4;

public final class f_2 {

    public f_2(p4.j_2.a_2 dataSourceFactory) {
    }
}
