package unnamed;

import java.nio.MappedByteBuffer;

/** Stand-in for emoji2's MetadataRepoLoaderCallback (onLoaded, onFailed) together with MetadataListReader.read, which here keeps the mapped font as the metadata. */
public interface EmojiLoaderCallback {
    void onLoaded(MetadataRepo repo);

    void onFailed(Throwable failure);

    static Object readMetadata(MappedByteBuffer buffer) {
        return buffer;
    }
}
