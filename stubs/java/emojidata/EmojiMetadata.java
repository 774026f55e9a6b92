// Stand-in for a renamed emoji2 internal, the emoji metadata repository (emojidata.EmojiMetadata): only the members this project calls.
package emojidata;

public class EmojiMetadata {
    public EmojiMetadata(android.graphics.Typeface typeface, Object metadata) {}
}
