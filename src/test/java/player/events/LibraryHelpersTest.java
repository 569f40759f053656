/*
 * Plain JUnit checks, with no Android runtime, of small static helpers: an ID3 frame-id predicate,
 * index-to-name lookups, and string and map builders. On an index outside their table, some
 * lookups return the text null and others throw NullPointerException.
 */
package player.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LibraryHelpersTest {
    @Test
    public void id3PredicateKeepsCommAndMllt() {
        MessageBundleReader predicate = new MessageBundleReader();
        // Versions 3 and 4 compare all four characters. Version 2 uses three-character ids, with 0
        // in the fourth slot, and keeps COM and MLL.
        assertTrue(predicate.evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(predicate.evaluate(4, 'M', 'L', 'L', 'T'));
        assertFalse(predicate.evaluate(3, 'C', 'O', 'M', 'X'));
        assertTrue(predicate.evaluate(2, 'C', 'O', 'M', 0));
        assertTrue(predicate.evaluate(2, 'M', 'L', 'L', 0));
    }

    @Test
    public void lookupsAndTextHelpers() {
        assertEquals("java.version", ExtractorProvider.systemPropertyName(1));
        assertEquals("user.dir", ExtractorProvider.systemPropertyName(28));
        // The property table ends at 28; 29 throws instead of returning a default.
        assertThrows(NullPointerException.class, () -> ExtractorProvider.systemPropertyName(29));
        assertEquals("ListenComplete", ExtractorProvider.operationTypeName(4));
        // Out-of-range indices here give the four-letter string null rather than throwing.
        assertEquals("null", ExtractorProvider.operationTypeName(5));
        assertEquals("AUTH_ERROR", AuthErrorAction.describeStatus(3));
        assertEquals("null", AuthErrorAction.describeStatus(0));
        assertEquals("BAD_CONFIG", CaptionBundleReader.describeCode(2));
        assertEquals("null", CaptionBundleReader.describeCode(3));
        assertEquals("REGISTER_ERROR", StateAction.describeState(5));
        assertEquals("null", StateAction.describeState(6));
        assertEquals("nativeDisplay", DisplayTypeHelper.displayTypeName(2));
        assertThrows(NullPointerException.class, () -> DisplayTypeHelper.displayTypeName(4));
        assertEquals("VIDEO", DisplayTypeHelper.displayTypeConstant(3));
        assertEquals("null", DisplayTypeHelper.displayTypeConstant(4));
        assertEquals(10f, ComponentFactory.rescale(5, 2, 3, 1), 0f);
        assertEquals("x=1, y=2", MapBuilder.joinInts("x=", 1, ", y=", 2));
        assertEquals("id7", PlayerExtractorProvider.concat("id", 7));
        // A null part is appended as the text null, as StringBuilder does.
        assertEquals("anullc", ContentExtractorHelper.builderOf("a", null, "c").toString());
        // hashCombine adds the int to the key's hash and then multiplies: ("k".hashCode() + 3) *
        // 31.
        assertEquals(("k".hashCode() + 3) * 31, ListenerInvoker.hashCombine("k", 3, 31));
        HashMap<String, Integer> map = new HashMap<>();
        // The arguments after the map are value-key pairs: a=1, b=2, a=3, c=4. The second a
        // overwrites the first, leaving a=3.
        TrackGroupBundleHelper.putEntries(1, map, "a", 2, "b", 3, "a", 4, "c");
        assertEquals(Map.of("a", 3, "b", 2, "c", 4), map);
        // The copy is detached from the source map: a later put on map leaves it at three entries,
        // and writing to the copy throws.
        Map<String, Integer> copy = PlayerInfoHelper.unmodifiableCopy(map);
        map.put("d", 5);
        assertEquals(3, copy.size());
        assertThrows(UnsupportedOperationException.class, () -> copy.put("e", 6));
    }
}
