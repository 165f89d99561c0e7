// Stand-in for the AIM/OSCAR service: a small working server on 127.0.0.1 for the loopback tests and
// the start command, written from what the app's client sends and expects. One port serves sign-on,
// BOS, chat navigation (0x0D) and chat rooms (0x0E); the first client frame tells them apart.
package oscarserver;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OscarServer implements Closeable {
    private static final String HOST = "127.0.0.1";
    private static final byte[] ROAST = HexFormat.of().parseHex("F32681C43986DB9271A3B9E6537A957C");
    private static final byte[] CHAT_CAP = HexFormat.of().parseHex("748F2420628711D18222444553540000");
    private static final int BOS = 0;

    private final ServerSocket listener;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    /** Listens on 127.0.0.1; port 0 picks a free port. accounts: screen name -> password. Starts serving at once (daemon threads). */
    public OscarServer(int port, Map<String, String> accounts) throws IOException {
        for (Map.Entry<String, String> e : accounts.entrySet())
            this.accounts.put(norm(e.getKey()), new Account(e.getKey().trim(), e.getValue()));
        listener = new ServerSocket(port, 50, InetAddress.getByName(HOST));
        Thread t = new Thread(this::acceptLoop, "oscar-accept");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return listener.getLocalPort();
    }

    public void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
    }

    /** Test hook: sends `to` a chat-room invitation from `from` (4/7 channel 2, status 0, the client's 0x2711 layout and TLV 0x0C text), as if `from` had invited it. */
    public synchronized void sendChatInvite(String from, String to, String roomName, int exchange, String message) {
        Account target = accounts.get(norm(to));
        if (target == null || target.bos == null) throw new IllegalStateException(to + " is not signed on");
        Room room = room(roomName, exchange);
        byte[] rv = new byte[8];
        random.nextBytes(rv);
        byte[] data = new ByteWriter().u16(exchange).str8(room.name).u16(room.instance).str8(room.cookie).bytes();
        byte[] body = new ByteWriter().u16(0).raw(rv).raw(CHAT_CAP).tlv(0x0A, new ByteWriter().u16(1).bytes())
                .tlv(0x0C, message.getBytes(StandardCharsets.UTF_8)).tlv(0x2711, data).bytes();
        Account sender = accounts.get(norm(from));
        byte[] userInfoBlock = sender != null ? userInfoBlock(sender) : new ByteWriter().str8(from).u16(0).u16(0).bytes();
        target.bos.snac(4, 7, 0, new ByteWriter().raw(rv).u16(2).raw(userInfoBlock).tlv(5, body).bytes());
    }

    /** Start: args = port then name:password pairs, or port then a file with one name:password per line; prints the port and serves until killed. */
    public static void main(String[] args) throws Exception {
        List<String> pairs = args.length == 2 && new File(args[1]).isFile()
                ? Files.readAllLines(new File(args[1]).toPath())
                : Arrays.asList(args).subList(1, args.length);
        Map<String, String> accounts = new LinkedHashMap<>();
        for (String pair : pairs) {
            int colon = pair.indexOf(':');
            if (colon > 0) accounts.put(pair.substring(0, colon).trim(), pair.substring(colon + 1));
        }
        OscarServer server = new OscarServer(Integer.parseInt(args[0]), accounts);
        System.out.println(server.port());
        Thread.sleep(Long.MAX_VALUE);
    }

    /* ── State ─────────────────────────────────────────────────── */

    private static final class Account {
        final String name, password;
        final Map<Integer, Item> items = new LinkedHashMap<>();
        final Set<String> denied = new HashSet<>();
        Conn bos;
        boolean online;
        long signon;
        String away = "", profile = "";
        int idleMinutes;
        byte[] caps = new byte[0], iconId, iconData = new byte[0];

        Account(String name, String password) {
            this.name = name;
            this.password = password;
            items.put(0, new Item("", 0, 0, 1, new ByteWriter().tlv(0xC8, new ByteWriter().u16(1).bytes()).bytes()));
            items.put(1 << 16, new Item("Buddies", 1, 0, 1, new byte[0]));
        }
    }

    private record Item(String name, int gid, int iid, int type, byte[] tlvs) {
        int key() {
            return gid << 16 | iid;
        }
    }

    private record Ticket(Account account, int family, Room room) {
    }

    private static final class Room {
        final String name, cookie;
        final int exchange, instance = 0;
        final List<Conn> occupants = new ArrayList<>();

        Room(String name, int exchange, String cookie) {
            this.name = name;
            this.exchange = exchange;
            this.cookie = cookie;
        }
    }

    private static String norm(String name) {
        return name.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    private Room room(String name, int exchange) {
        return rooms.computeIfAbsent(exchange + "/" + name.trim().toLowerCase(Locale.ROOT),
                k -> new Room(name.trim(), exchange, exchange + "-" + (rooms.size() + 1)));
    }

    private Room roomByCookie(String cookie) {
        for (Room r : rooms.values()) if (r.cookie.equals(cookie)) return r;
        return null;
    }

    private String newTicket(Account account, int family, Room room) {
        byte[] cookie = new byte[16];
        random.nextBytes(cookie);
        String hex = HexFormat.of().formatHex(cookie);
        tickets.put(hex, new Ticket(account, family, room));
        return hex;
    }

    private boolean blocked(Account a, Account b) {
        return a.denied.contains(norm(b.name)) || b.denied.contains(norm(a.name));
    }

    private static boolean watches(Account watcher, Account target) {
        for (Item i : watcher.items.values()) if (i.type == 0 && norm(i.name).equals(norm(target.name))) return true;
        return false;
    }

    private boolean sees(Account watcher, Account target) {
        return watcher != target && watcher.online && target.online && watches(watcher, target) && !blocked(watcher, target);
    }

    /** User-info block: name, warning 0, TLV 1 class, 3 sign-on time, 4 idle, 0x0D caps, 0x1D icon; the count is exact. */
    private static byte[] userInfoBlock(Account a) {
        ByteWriter tlvs = new ByteWriter().tlv(1, new ByteWriter().u16(a.away.isEmpty() ? 0x10 : 0x30).bytes())
                .tlv(3, new ByteWriter().u32(a.signon / 1000).bytes());
        int count = 2;
        if (a.idleMinutes > 0) { tlvs.tlv(4, new ByteWriter().u16(a.idleMinutes).bytes()); count++; }
        if (a.caps.length > 0) { tlvs.tlv(0x0D, a.caps); count++; }
        if (a.iconId != null) { tlvs.tlv(0x1D, a.iconId); count++; }
        // The warning level is always 0 here, since warnings (4/08) fall through to the default
        // case; the real service raised this level when a user was warned.
        return new ByteWriter().str8(a.name).u16(0).u16(count).raw(tlvs.bytes()).bytes();
    }

    private static byte[] departure(Account a) {
        return new ByteWriter().str8(a.name).u16(0).u16(0).bytes();
    }

    /** Sends the 3/0B of `a` to everyone who has it as a buddy and sees it. */
    private void broadcast(Account a) {
        for (Account w : accounts.values()) if (sees(w, a)) w.bos.snac(3, 0x0B, 0, userInfoBlock(a));
    }

    private static byte[] roomInfo(Room r) {
        byte[] tlvs = new ByteWriter().tlv(0x6A, r.name.getBytes(StandardCharsets.UTF_8)).tlv(0xC9, new ByteWriter().u16(0).bytes())
                .tlv(0xD3, r.name.getBytes(StandardCharsets.UTF_8)).bytes();
        return new ByteWriter().u16(r.exchange).str8(r.cookie).u16(r.instance).u8(2).u16(3).raw(tlvs).bytes();
    }

    /* ── Connections ───────────────────────────────────────────── */

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Conn c = new Conn(listener.accept());
                conns.add(c);
                Thread t = new Thread(c, "oscar-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Conn implements Runnable {
        final Socket socket;
        final OutputStream out;
        int sequence;
        Account account;
        int family = -1;
        Room room;
        boolean joined;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            out = new BufferedOutputStream(socket.getOutputStream());
        }

        synchronized void flap(int channel, byte[] data) {
            try {
                sequence = (sequence + 1) & 0xFFFF;
                out.write(new ByteWriter().u8(0x2A).u8(channel).u16(sequence).u16(data.length).raw(data).bytes());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void snac(int family, int subtype, long requestId, byte[] data) {
            flap(2, new ByteWriter().u16(family).u16(subtype).u16(0).u32(requestId).raw(data).bytes());
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                flap(1, new ByteWriter().u32(1).bytes());
                byte[] signon = null;
                while (signon == null) {
                    int[] header = new int[2];
                    byte[] frame = read(in, header);
                    if (header[0] == 1) signon = frame;
                }
                Map<Integer, byte[]> tlvs = tlvs(signon, 4);
                if (tlvs.containsKey(1)) {
                    authorize(tlvs);
                    return;
                }
                synchronized (OscarServer.this) {
                    Ticket ticket = tlvs.containsKey(6) ? tickets.remove(HexFormat.of().formatHex(tlvs.get(6))) : null;
                    if (ticket == null) {
                        flap(4, new byte[0]);
                        return;
                    }
                    attach(ticket);
                }
                while (true) {
                    int[] header = new int[2];
                    byte[] frame = read(in, header);
                    if (header[0] == 4) return;
                    if (header[0] != 2 || frame.length < 10) continue;
                    ByteReader r = new ByteReader(frame);
                    int fam = r.u16(), sub = r.u16();
                    r.u16();
                    long id = r.u32();
                    synchronized (OscarServer.this) {
                        try {
                            handle(this, fam, sub, id, r);
                        } catch (RuntimeException e) {
                            // A short or malformed SNAC is dropped.
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // A dropped or malformed connection ends like a sign-off.
            } finally {
                synchronized (OscarServer.this) {
                    detach(this);
                }
                conns.remove(this);
                close();
            }
        }

        private byte[] read(DataInputStream in, int[] header) throws IOException {
            byte[] h = new byte[6];
            in.readFully(h);
            if (h[0] != 0x2A) throw new IOException("bad FLAP marker");
            header[0] = h[1] & 0xFF;
            byte[] data = new byte[((h[4] & 0xFF) << 8) | (h[5] & 0xFF)];
            in.readFully(data);
            return data;
        }

        private void authorize(Map<Integer, byte[]> tlvs) {
            String sn = new String(tlvs.get(1), StandardCharsets.ISO_8859_1);
            byte[] pw = tlvs.getOrDefault(2, new byte[0]);
            ByteWriter reply = new ByteWriter().tlv(1, tlvs.get(1));
            synchronized (OscarServer.this) {
                Account a = accounts.get(norm(sn));
                if (a == null) reply.tlv(8, new ByteWriter().u16(1).bytes());
                else if (!passwordMatches(a.password, pw)) reply.tlv(8, new ByteWriter().u16(5).bytes());
                else reply.tlv(5, (HOST + ":" + port()).getBytes(StandardCharsets.US_ASCII))
                        .tlv(6, HexFormat.of().parseHex(newTicket(a, BOS, null)));
            }
            flap(4, reply.bytes());
        }

        private void attach(Ticket ticket) {
            account = ticket.account;
            family = ticket.family;
            room = ticket.room;
            if (family == BOS) {
                Conn old = account.bos;
                account.bos = this;
                account.online = false;
                account.away = "";
                account.idleMinutes = 0;
                account.iconId = null;
                account.caps = new byte[0];
                account.signon = System.currentTimeMillis();
                if (old != null) old.close();
                snac(1, 3, 0, new ByteWriter().u16(1).u16(2).u16(3).u16(4).u16(9).u16(0x0D).u16(0x0E).u16(0x10).u16(0x13).bytes());
            } else {
                snac(1, 3, 0, new ByteWriter().u16(1).u16(family).bytes());
            }
        }
    }

    private static boolean passwordMatches(String password, byte[] sent) {
        byte[] plain = password.getBytes(StandardCharsets.ISO_8859_1);
        byte[] unroasted = sent.clone();
        for (int i = 0; i < unroasted.length; i++) unroasted[i] ^= ROAST[i % 16];
        return Arrays.equals(plain, sent) || Arrays.equals(plain, unroasted);
    }

    private void detach(Conn c) {
        Account a = c.account;
        if (a == null) return;
        if (c.family == BOS && a.bos == c) {
            boolean wasOnline = a.online;
            a.online = false;
            a.bos = null;
            if (wasOnline)
                for (Account w : accounts.values())
                    if (w != a && w.online && watches(w, a) && !blocked(w, a)) w.bos.snac(3, 0x0C, 0, departure(a));
            for (Conn other : conns) if (other.account == a && other.family != BOS) other.close();
        } else if (c.family == 0x0E && c.joined) {
            c.joined = false;
            c.room.occupants.remove(c);
            for (Conn o : c.room.occupants) o.snac(0x0E, 4, 0, userInfoBlock(a));
        }
    }

    /* ── SNAC handling ─────────────────────────────────────────── */

    private void handle(Conn c, int fam, int sub, long id, ByteReader r) {
        Account a = c.account;
        switch (fam << 16 | sub) {
            case 0x10017 -> c.snac(1, 0x18, id, r.rest());
            // One rate class with fixed numbers is sent, but nothing here counts or limits what a
            // client sends, while the real service warned and disconnected clients that sent too
            // fast.
            case 0x10006 -> c.snac(1, 7, id, new ByteWriter().u16(1)
                    .u16(1).u32(80).u32(2500).u32(2000).u32(1500).u32(800).u32(5000).u32(6000).u32(0).u8(0)
                    .u16(1).u16(0).bytes());
            case 0x10002 -> clientOnline(c);
            case 0x10004 -> serviceRequest(c, id, r);
            case 0x10011 -> {
                a.idleMinutes = (int) Math.min(0xFFFF, r.u32() / 60);
                broadcast(a);
            }
            case 0x1001E -> {
                Map<Integer, byte[]> tlvs = tlvs(r.rest(), 0);
                if (tlvs.containsKey(4)) a.away = new String(tlvs.get(4), StandardCharsets.UTF_8);
                if (tlvs.containsKey(0x1D)) a.iconId = tlvs.get(0x1D).length > 0 ? tlvs.get(0x1D) : null;
                broadcast(a);
            }
            case 0x20002 -> c.snac(2, 3, id, new ByteWriter().tlv(1, new ByteWriter().u16(4096).bytes()).bytes());
            case 0x20004 -> {
                Map<Integer, byte[]> tlvs = tlvs(r.rest(), 0);
                if (tlvs.containsKey(5)) a.caps = tlvs.get(5);
                if (tlvs.containsKey(2)) a.profile = new String(tlvs.get(2), StandardCharsets.UTF_8);
            }
            case 0x20005 -> {
                r.u16();
                Account t = accounts.get(norm(r.str8()));
                if (t == null || t.bos == null || blocked(a, t)) {
                    c.snac(2, 1, id, new ByteWriter().u16(4).bytes());
                    return;
                }
                byte[] mime = "text/x-aolrtf; charset=\"utf-8\"".getBytes(StandardCharsets.US_ASCII);
                c.snac(2, 6, id, new ByteWriter().raw(userInfoBlock(t)).tlv(1, mime).tlv(2, t.profile.getBytes(StandardCharsets.UTF_8))
                        .tlv(3, mime).tlv(4, t.away.getBytes(StandardCharsets.UTF_8)).bytes());
            }
            case 0x30002 -> c.snac(3, 3, id, new ByteWriter().tlv(1, new ByteWriter().u16(1000).bytes())
                    .tlv(2, new ByteWriter().u16(3000).bytes()).bytes());
            case 0x40004 -> c.snac(4, 5, id, new ByteWriter().u16(2).u32(3).u16(512).u16(999).u16(999).u32(0).bytes());
            case 0x40006 -> icbm(c, id, r);
            case 0x40014 -> {
                byte[] cookie = r.bytes(8);
                int channel = r.u16();
                Account t = accounts.get(norm(r.str8()));
                if (t != null && t.bos != null && !blocked(a, t))
                    t.bos.snac(4, 0x14, 0, new ByteWriter().raw(cookie).u16(channel).str8(a.name).u16(r.u16()).bytes());
            }
            case 0x90007, 0x90008 -> {
                while (r.left() > 0) deny(a, r.str8(), sub == 7);
            }
            case 0xD0002 -> c.snac(0x0D, 9, id, new ByteWriter().tlv(2, new byte[] {10})
                    .tlv(3, exchangeInfo(4)).tlv(3, exchangeInfo(5)).bytes());
            case 0xD0004 -> {
                r.u16();
                Room room = roomByCookie(r.str8());
                if (room == null) c.snac(0x0D, 1, id, new ByteWriter().u16(4).bytes());
                else c.snac(0x0D, 9, id, new ByteWriter().tlv(4, roomInfo(room)).bytes());
            }
            case 0xD0008 -> {
                int exchange = r.u16();
                String cookie = r.str8();
                r.u16();
                r.u8();
                r.u16();
                byte[] name = tlvs(r.rest(), 0).get(0xD3);
                Room room = name != null && name.length > 0 && (exchange == 4 || exchange == 5)
                        ? room(new String(name, StandardCharsets.UTF_8), exchange) : roomByCookie(cookie);
                if (room == null) c.snac(0x0D, 1, id, new ByteWriter().u16(4).bytes());
                else c.snac(0x0D, 9, id, new ByteWriter().tlv(4, roomInfo(room)).bytes());
            }
            case 0xE0005 -> {
                if (!c.joined) return;
                byte[] cookie = r.bytes(8);
                int channel = r.u16();
                Map<Integer, byte[]> tlvs = tlvs(r.rest(), 0);
                byte[] message = new ByteWriter().raw(cookie).u16(channel).tlv(3, userInfoBlock(a))
                        .tlv(5, tlvs.getOrDefault(5, new byte[0])).bytes();
                for (Conn o : c.room.occupants)
                    if (o != c || tlvs.containsKey(6)) o.snac(0x0E, 6, 0, message);
            }
            case 0x100002 -> {
                r.u16();
                a.iconData = r.bytes(r.u16());
                c.snac(0x10, 3, id, new ByteWriter().u8(0).u16(1).u8(1).u8(16).raw(md5(a.iconData)).bytes());
            }
            case 0x100004 -> {
                Account t = accounts.get(norm(r.str8()));
                r.u8();
                r.u16();
                int flags = r.u8();
                byte[] hash = r.bytes(r.u8());
                byte[] data = t != null ? t.iconData : new byte[0];
                c.snac(0x10, 5, id, new ByteWriter().str8(t != null ? t.name : "").u16(1).u8(flags).u8(hash.length).raw(hash)
                        .u16(data.length).raw(data).bytes());
            }
            case 0x130002 -> c.snac(0x13, 3, id, new ByteWriter().tlv(4, new ByteWriter().u16(1000).u16(100).u16(1000).u16(1000).bytes()).bytes());
            case 0x130004 -> {
                ByteWriter list = new ByteWriter().u8(0).u16(a.items.size());
                for (Item i : a.items.values())
                    list.str16(i.name).u16(i.gid).u16(i.iid).u16(i.type).u16(i.tlvs.length).raw(i.tlvs);
                // The time sent is the current time, whereas the real service's list reply carried
                // the time the list last changed.
                c.snac(0x13, 6, id, list.u32(System.currentTimeMillis() / 1000).bytes());
            }
            // The list is active: the online buddies it may see are announced, as at sign-on.
            case 0x130007 -> announceBuddies(c);
            case 0x130008, 0x130009, 0x13000A -> feedbag(c, sub, id, r);
            // Requests such as 1/0E for the caller's own info get no reply here, where the real
            // service answered them with 1/0F.
            default -> {
                // Keepalive-free families and SNACs this client never needs answered.
            }
        }
    }

    private void clientOnline(Conn c) {
        Account a = c.account;
        if (c.family == BOS) {
            a.online = true;
            announceBuddies(c);
            broadcast(a);
        } else if (c.family == 0x0E && !c.joined) {
            c.joined = true;
            c.room.occupants.add(c);
            ByteWriter all = new ByteWriter();
            for (Conn o : c.room.occupants) all.raw(userInfoBlock(o.account));
            c.snac(0x0E, 2, 0, roomInfo(c.room));
            c.snac(0x0E, 3, 0, all.bytes());
            for (Conn o : c.room.occupants) if (o != c) o.snac(0x0E, 3, 0, userInfoBlock(a));
        }
    }

    /** Sends the caller the 3/0B of each online account in its list that it sees. */
    private void announceBuddies(Conn c) {
        for (Account b : accounts.values()) if (sees(c.account, b)) c.snac(3, 0x0B, 0, userInfoBlock(b));
    }

    private void serviceRequest(Conn c, long id, ByteReader r) {
        int family = r.u16();
        Room room = null;
        if (family == 0x0E) {
            byte[] info = tlvs(r.rest(), 0).get(1);
            if (info != null) {
                ByteReader i = new ByteReader(info);
                int exchange = i.u16();
                room = roomByCookie(i.str8());
                if (room != null && room.exchange != exchange) room = null;
            }
        }
        if (family != 0x0D && room == null) {
            c.snac(1, 1, id, new ByteWriter().u16(6).bytes());
            return;
        }
        c.snac(1, 5, id, new ByteWriter().tlv(0x0D, new ByteWriter().u16(family).bytes())
                .tlv(5, (HOST + ":" + port()).getBytes(StandardCharsets.US_ASCII))
                .tlv(6, HexFormat.of().parseHex(newTicket(c.account, family, room))).bytes());
    }

    private void icbm(Conn c, long id, ByteReader r) {
        Account a = c.account;
        byte[] cookie = r.bytes(8);
        int channel = r.u16();
        String to = r.str8();
        Map<Integer, byte[]> tlvs = tlvs(r.rest(), 0);
        Account t = accounts.get(norm(to));
        if (t == null || t.bos == null || blocked(a, t)) {
            c.snac(4, 1, id, new ByteWriter().u16(4).bytes());
            return;
        }
        int tlv = channel == 1 ? 2 : 5;
        if (!tlvs.containsKey(tlv)) return;
        t.bos.snac(4, 7, 0, new ByteWriter().raw(cookie).u16(channel).raw(userInfoBlock(a)).tlv(tlv, tlvs.get(tlv)).bytes());
        if (tlvs.containsKey(3)) c.snac(4, 0x0C, id, new ByteWriter().raw(cookie).u16(channel).str8(to).bytes());
    }

    private void deny(Account a, String name, boolean add) {
        Account t = accounts.get(norm(name));
        boolean before = t != null && blocked(a, t);
        if (add) a.denied.add(norm(name));
        else a.denied.remove(norm(name));
        if (t == null || before == blocked(a, t) || !a.online || !t.online) return;
        for (Account[] p : new Account[][] {{a, t}, {t, a}})
            if (watches(p[0], p[1])) p[0].bos.snac(3, add ? 0x0C : 0x0B, 0, add ? departure(p[1]) : userInfoBlock(p[1]));
    }

    private void feedbag(Conn c, int sub, long id, ByteReader r) {
        Account a = c.account;
        ByteWriter codes = new ByteWriter();
        List<Account> added = new ArrayList<>();
        while (r.left() > 0) {
            Item i = new Item(r.str16(), r.u16(), r.u16(), r.u16(), r.bytes(r.u16()));
            if (sub == 0x0A) {
                codes.u16(a.items.remove(i.key()) != null ? 0 : 2);
                continue;
            }
            a.items.put(i.key(), i);
            codes.u16(0);
            Account t = i.type == 0 ? accounts.get(norm(i.name)) : null;
            if (sub == 8 && t != null && sees(a, t)) added.add(t);
        }
        // A real server answers after a network round trip; the client records the request only
        // once its send returns, so the status waits a moment.
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        c.snac(0x13, 0x0E, id, codes.bytes());
        for (Account t : added) c.snac(3, 0x0B, 0, userInfoBlock(t));
    }

    private static byte[] exchangeInfo(int exchange) {
        return new ByteWriter().u16(exchange).u16(2).tlv(0xD3, ("Exchange " + exchange).getBytes(StandardCharsets.US_ASCII))
                .tlv(0xD5, new byte[] {2}).bytes();
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /* ── Bytes ─────────────────────────────────────────────────── */

    private static Map<Integer, byte[]> tlvs(byte[] data, int offset) {
        Map<Integer, byte[]> map = new LinkedHashMap<>();
        ByteReader r = new ByteReader(data);
        r.pos = Math.min(offset, data.length);
        while (r.left() >= 4) {
            int type = r.u16(), length = r.u16();
            if (length > r.left()) break;
            map.put(type, r.bytes(length));
        }
        return map;
    }

    /** Big-endian writer. */
    private static final class ByteWriter {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        ByteWriter u8(int v) {
            out.write(v);
            return this;
        }

        ByteWriter u16(int v) {
            return u8(v >> 8).u8(v);
        }

        ByteWriter u32(long v) {
            return u16((int) (v >> 16)).u16((int) v);
        }

        ByteWriter raw(byte[] b) {
            out.writeBytes(b);
            return this;
        }

        ByteWriter str8(String s) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            return u8(b.length).raw(b);
        }

        ByteWriter str16(String s) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            return u16(b.length).raw(b);
        }

        ByteWriter tlv(int type, byte[] value) {
            return u16(type).u16(value.length).raw(value);
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    /** Big-endian reader; reading past the end throws and ends the connection. */
    private static final class ByteReader {
        final byte[] data;
        int pos;

        ByteReader(byte[] data) {
            this.data = data;
        }

        int left() {
            return data.length - pos;
        }

        int u8() {
            return data[pos++] & 0xFF;
        }

        int u16() {
            return u8() << 8 | u8();
        }

        long u32() {
            return (long) u16() << 16 | u16();
        }

        byte[] bytes(int n) {
            if (n > left()) throw new IllegalArgumentException("short SNAC");
            pos += n;
            return Arrays.copyOfRange(data, pos - n, pos);
        }

        byte[] rest() {
            return bytes(left());
        }

        String str8() {
            return new String(bytes(u8()), StandardCharsets.UTF_8);
        }

        String str16() {
            return new String(bytes(u16()), StandardCharsets.UTF_8);
        }
    }
}
