// Stand-in for a renamed emoji2 internal, the emoji metadata reader (emojidata.EmojiMetadataReader): only the members this project calls.
package emojidata;

public class EmojiMetadataReader {
    public static Object read(java.nio.ByteBuffer buffer) { return null; }
}
