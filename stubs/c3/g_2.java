// Stand-in for the media engine's decoder counters, handed to renderer event listeners.
package c3;

public final class g_2 {
}
