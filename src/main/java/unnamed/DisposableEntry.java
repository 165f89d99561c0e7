/*
 * On dispose, saves the current values of one registered state owner into its
 * SaveableStateHolderImpl, removing the key instead when there are none. Nothing happens unless
 * owner.store still maps the key to this exact value object, so a disposed older registration
 * cannot overwrite a newer one's saved entry.
 */
package unnamed;

import java.util.Map;

public final class DisposableEntry implements Disposable {
    public final SaveableStateHolderImpl owner;
    public final Object key;
    public final SavedStateOwner value;

    public DisposableEntry(SaveableStateHolderImpl owner, Object key, SavedStateOwner value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public void dispose() {
        SaveableStateHolderImpl owner = this.owner;
        Object key = this.key;
        if (owner.store.get(key) == this.value) {
            Map values = this.value.getValues();
            if (!values.isEmpty()) {
                owner.entries.put(key, values);
            } else {
                owner.entries.remove(key);
            }
        }
    }
}
