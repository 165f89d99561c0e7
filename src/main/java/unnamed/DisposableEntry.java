package unnamed;

import java.util.Map;

public final class DisposableEntry implements Disposable {
    public final EntryOwner owner;
    public final Object key;
    public final SavedStateOwner value;

    public DisposableEntry(EntryOwner provider, Object data, SavedStateOwner value) {
        this.owner = provider;
        this.key = data;
        this.value = value;
    }

    @Override
    public void dispose() {
        EntryOwner provider = this.owner;
        Object k = this.key;
        if (provider.store.get(k) == this.value) {
            Map values = this.value.getValues();
            if (!values.isEmpty()) {
                provider.entries.put(k, values);
            } else {
                // An empty values map removes the saved entry instead of storing an empty map.
                provider.entries.remove(k);
            }
        }
    }
}
