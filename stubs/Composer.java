package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for androidx.compose.runtime.Composer as the app's code calls it. Every pass runs the
 * whole content from the root (shouldExecute always says yes); remembered values and the values
 * compared by changed* are kept per group path (parent path, key, occurrence) across passes. Nodes
 * and widgets are plain Android views collected into the current container.
 */
public class Composer {
    public boolean inserting;
    public long compoundKeyHash;
    public final HolderOwner applyContext = new HolderOwner(Dispatchers.getMain());

    final Context context;
    Map<ProvidableCompositionLocal, Object> locals = new HashMap<>();
    private final HashMap<String, Group> groups = new HashMap<>();
    private final ArrayDeque<Group> stack = new ArrayDeque<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private int pass;

    static final class Group {
        final String path;
        boolean fresh = true;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Object> inputs = new ArrayList<>();
        final HashMap<Integer, Integer> childCount = new HashMap<>();
        int slot, input, pass;

        Group(String path) {
            this.path = path;
        }
    }

    /** The views emitted into one container (null: a label being captured) in this pass. */
    static final class Frame {
        final ViewGroup container;
        final ArrayList<View> children = new ArrayList<>();

        Frame(ViewGroup container) {
            this.container = container;
        }
    }

    Composer(Context context) {
        this.context = context;
    }

    /** Runs one pass of content into root, then applies remembered and forgotten effects. */
    void compose(ViewGroup root, Function2<Object, Object, ?> content) {
        pass++;
        stack.clear();
        frames.clear();
        frames.push(new Frame(root));
        startGroup(0);
        content.invoke(this, 0);
        endGroup(false);
        pop();
        for (Iterator<Group> it = groups.values().iterator(); it.hasNext(); ) {
            Group group = it.next();
            if (group.pass != pass) {
                forget(group);
                it.remove();
            }
        }
        dispatchEffects();
    }

    /** Forgets every group, as when the view leaves the window. */
    void dispose() {
        for (Group group : groups.values()) {
            forget(group);
        }
        groups.clear();
        remembered.clear();
        dispatchEffects();
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    private void dispatchEffects() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    void startGroup(int key) {
        Group parent = stack.peek();
        String path = "";
        if (parent != null) {
            int n = parent.childCount.merge(key, 1, Integer::sum) - 1;
            path = parent.path + "/" + key + "." + n;
        }
        Group group = groups.get(path);
        if (group == null) {
            group = new Group(path);
            groups.put(path, group);
        } else {
            group.fresh = false;
        }
        group.slot = 0;
        group.input = 0;
        group.pass = pass;
        group.childCount.clear();
        stack.push(group);
        inserting = group.fresh;
        compoundKeyHash = path.hashCode();
    }

    public void endGroup(boolean node) {
        if (node) {
            pop();
        }
        stack.pop();
        Group group = stack.peek();
        if (group != null) {
            inserting = group.fresh;
            compoundKeyHash = group.path.hashCode();
        }
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public RecomposeScope endRestartGroup() {
        endGroup(false);
        return new RecomposeScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean defaultsInvalid() {
        return false;
    }

    public boolean shouldExecute(int flags, boolean changed) {
        return true;
    }

    /**
     * Never reached, since shouldExecute always says yes; Compose skips to the group's end.
     */
    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Group group = stack.peek();
        if (group.slot == group.slots.size()) {
            group.slots.add(ComposerSentinels.EMPTY);
        }
        return group.slots.get(group.slot++);
    }

    /** Replaces the slot that rememberedValue read last. */
    public void updateRememberedValue(Object value) {
        Group group = stack.peek();
        Object old = group.slots.set(group.slot - 1, value);
        if (old instanceof RememberObserver && old != value) {
            forgotten.add((RememberObserver) old);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    private boolean changed(Object value, boolean identity) {
        Group group = stack.peek();
        if (group.input < group.inputs.size()) {
            Object old = group.inputs.get(group.input);
            group.inputs.set(group.input++, value);
            return identity ? old != value : !Objects.equals(old, value);
        }
        group.inputs.add(value);
        group.input++;
        return true;
    }

    public boolean changed(Object value) {
        return changed(value, false);
    }

    public boolean changedInstance(Object value) {
        return changed(value, true);
    }

    public boolean changedInt(int value) {
        return changed(value, false);
    }

    public boolean changedFloat(float value) {
        return changed(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value, false);
    }

    public Object consume(ProvidableCompositionLocal local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public CompositionLocalMap currentLocalMap() {
        return new CompositionLocalMap(locals);
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode() {
        useNode();
    }

    /** Takes the node's LinearLayout from its slot (made on first use) and collects its children. */
    public void useNode() {
        Object view = rememberedValue();
        if (view == ComposerSentinels.EMPTY) {
            // Every node becomes a vertical LinearLayout here; Compose's nodes are layout nodes.
            view = new LinearLayout(context);
            ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
            updateRememberedValue(view);
        }
        frames.peek().children.add((View) view);
        push((ViewGroup) view);
    }

    /** The container whose node was started last. */
    ViewGroup currentNode() {
        return frames.peek().container;
    }

    /** Starts a widget's group and returns its view, made by create on first use and added to the current container. */
    <T extends View> T startWidget(int key, Function1<Context, T> create) {
        startGroup(key);
        Object view = rememberedValue();
        if (view == ComposerSentinels.EMPTY) {
            view = create.invoke(context);
            updateRememberedValue(view);
        }
        frames.peek().children.add((View) view);
        @SuppressWarnings("unchecked") T widget = (T) view;
        return widget;
    }

    /** Collects what is emitted next into container (null: collects without adding, as for button labels). */
    void push(ViewGroup container) {
        frames.push(new Frame(container));
    }

    /** Ends what push started: the container gets exactly the views emitted into it, which are returned. */
    ArrayList<View> pop() {
        Frame frame = frames.pop();
        sync(frame);
        return frame.children;
    }

    /** The key under which rememberSaveable keeps the value of the slot read next. */
    String saveKey() {
        Group group = stack.peek();
        return group.path + "#" + group.slot;
    }

    /** Gives the container exactly the views emitted into it in this pass, in order. */
    private static void sync(Frame frame) {
        ViewGroup container = frame.container;
        if (container == null) {
            return;
        }
        ArrayList<View> children = new ArrayList<>();
        for (View child : frame.children) {
            children.add(Modifier.outer(child));
        }
        boolean same = container.getChildCount() == children.size();
        for (int i = 0; same && i < children.size(); i++) {
            same = container.getChildAt(i) == children.get(i);
        }
        if (!same) {
            container.removeAllViews();
            for (View child : children) {
                if (child.getParent() != null) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                container.addView(child);
            }
        }
        for (View child : children) {
            Modifier.layout(child, container);
        }
    }

    public void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public Object consume(LocalKey local) {
        return consume(local.key);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }
}
