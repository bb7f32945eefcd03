// Stand-in backend: the one in-memory store (members, content, money, orders, rooms, objects) seeded from seed.json.
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All state. Every request runs while holding this object's lock, so plain collections suffice. */
public final class Store {
    static final String BUCKET = "your-bucket-name";
    final SecureRandom random = new SecureRandom();
    final String base;
    final JsonObject seed;
    private int nextId = 1000;

    // ---- members ----
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Member> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();   // phone -> {code, expiry millis}
    final Set<String> likes = new LinkedHashSet<>();          // "from>to"
    final Set<String> accosts = new LinkedHashSet<>();        // "from>to"
    final List<long[]> visits = new ArrayList<>();            // {visitor, visited, millis}
    final Set<String> unlocked = new LinkedHashSet<>();       // "viewer>visitor" (paid visitor unlocks)
    final List<Photo> album = new ArrayList<>();
    final List<Dynamic> dynamics = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Reply> replies = new ArrayList<>();
    final List<Accost> accostTemplates = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> calls = new ArrayList<>();  // reported by the call service at each call's end (/im/call)

    // ---- wallet, orders ----
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();            // candies in/out (income, consumption)
    final List<Ledger> points = new ArrayList<>();            // integral in/out
    final Map<String, Refund> refunds = new LinkedHashMap<>();

    // ---- team / agency ----
    final List<Map<String, Object>> applies = new ArrayList<>();
    final List<Association> associations = new ArrayList<>();

    // ---- rooms ----
    final List<Room> rooms = new ArrayList<>();
    final Set<String> boughtBgs = new LinkedHashSet<>();      // "memId>bgId"

    // ---- object storage: "bucket/key" -> bytes / content type ----
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();

    Store(String base) {
        this.base = base;
        this.seed = loadSeed(base);
        for (JsonElement e : seed.getAsJsonArray("members")) seedMember(e.getAsJsonObject());
    }

    private static JsonObject loadSeed(String base) {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int newId() { return ++nextId; }

    String randomToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    static long now() { return System.currentTimeMillis(); }

    static String time(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    static String day(long millis) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis)); }

    JsonArray seedList(String key) { return seed.getAsJsonArray(key); }

    JsonObject seedItem(String key, String id) {
        for (JsonElement e : seedList(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) return o;
        }
        return null;
    }

    String seedText(String key) { return seed.get(key).getAsString(); }

    int seedInt(String key) { return seed.get(key).getAsInt(); }

    // =============================== members ===============================

    public static final class Member {
        int id;
        String ID, phone, password = "", token, hx;
        String status = "200";                 // "200" profile to complete, "100" complete
        String gender = "1", nickname = "", birthday = "", photo = "", profession = "", height = "", weight = "";
        String address = "", hometown = "", annualIncome = "", signature = "", voice = "", video = "";
        List<String> hobbies = new ArrayList<>(), tags = new ArrayList<>();
        String longitude = "", latitude = "", city = "";
        long created = now(), lastActive = now();
        long vipEnd, contactEnd;               // millis; 0 = none
        boolean immortal, certified, banned, deleted, discountClaimed;
        String immortalPhoto = "", realname = "", idNo = "", pendingCertName = "", pendingCertNo = "";
        int candies, integral, charm, wealth;
        String type = "100";                   // "100" member, "200" promoter, "300" agency head
        Integer superior;                      // who invited me
        String qq = "", wechat = "", contactPhone = "", contactStatus = "100";
        boolean voiceOn = true, videoOn = true;
        String voiceWallet = "", videoWallet = "";
        String alipayAccount, alipayName;      // null until bound
        int alipayId;
        final List<String> signDays = new ArrayList<>();
        long nextOneKey;                       // seconds; one-key accost allowed again after this
        final Map<String, Integer> claimedTasks = new HashMap<>(); // "taskId@day" -> 1
        String logoutNote = "";

        boolean vip() { return vipEnd > now(); }

        String age() {
            try {
                return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
            } catch (Exception e) {
                return "";
            }
        }

        String constellation() {
            try {
                LocalDate d = LocalDate.parse(birthday);
                int md = d.getMonthValue() * 100 + d.getDayOfMonth();
                int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
                String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
                String result = "摩羯座";
                for (int i = 0; i < starts.length; i++) if (md >= starts[i]) result = names[i];
                return result;
            } catch (Exception e) {
                return "";
            }
        }

        boolean online() { return now() - lastActive < 10 * 60 * 1000L; }
    }

    Member newMember(String phone) {
        Member m = new Member();
        m.id = newId();
        m.ID = String.valueOf(100000000 + m.id);   // nine digits: the app rejects shorter member IDs
        m.phone = phone;
        m.hx = "mf" + m.ID;
        members.put(m.id, m);
        return m;
    }

    private void seedMember(JsonObject o) {
        Member m = newMember(o.get("phone").getAsString());
        m.status = "100";
        m.gender = o.get("gender").getAsString();
        m.nickname = o.get("nickname").getAsString();
        m.birthday = o.get("birthday").getAsString();
        m.photo = o.get("photo").getAsString();
        m.profession = o.get("profession").getAsString();
        m.height = o.get("height").getAsString();
        m.weight = o.get("weight").getAsString();
        m.city = o.get("city").getAsString();
        m.address = m.city;
        m.hometown = o.get("hometown").getAsString();
        m.signature = o.get("signature").getAsString();
        m.latitude = o.get("latitude").getAsString();
        m.longitude = o.get("longitude").getAsString();
        m.immortal = o.get("immortal").getAsBoolean();
        m.qq = o.get("qq").getAsString();
        m.wechat = o.get("wechat").getAsString();
        for (JsonElement t : o.getAsJsonArray("tag")) m.tags.add(t.getAsString());
        for (JsonElement t : o.getAsJsonArray("hobbies")) m.hobbies.add(t.getAsString());
        m.lastActive = now() - 3600_000L;
        for (JsonElement d : o.getAsJsonArray("dynamics")) {
            JsonObject dj = d.getAsJsonObject();
            Dynamic dyn = new Dynamic();
            dyn.id = newId();
            dyn.memId = m.id;
            dyn.text = dj.get("dtext").getAsString();
            dyn.image = dj.get("dimage").getAsString();
            dyn.city = m.city;
            dyn.latitude = m.latitude;
            dyn.longitude = m.longitude;
            dyn.created = now() - 3600_000L * (dynamics.size() + 1);
            dynamics.add(dyn);
        }
        for (JsonElement a : o.getAsJsonArray("album")) {
            Photo p = new Photo();
            p.id = newId();
            p.memId = m.id;
            p.image = a.getAsString();
            album.add(p);
        }
    }

    Member byToken(String token) { return token == null || token.isEmpty() ? null : tokens.get(token); }

    Member byPhone(String phone) {
        for (Member m : members.values()) if (m.phone.equals(phone) && !m.deleted) return m;
        return null;
    }

    Member byHx(String hx) {
        for (Member m : members.values()) if (m.hx.equalsIgnoreCase(hx)) return m;
        return null;
    }

    Member byDisplayId(String id) {
        for (Member m : members.values()) if (m.ID.equals(id)) return m;
        return null;
    }

    Member member(String id) {
        try {
            return members.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A member addressed by id; 4004 when there is no such member. */
    Member need(String id) {
        Member m = member(id);
        if (m == null || m.deleted) throw new ApiException(4004, "用户不存在");
        return m;
    }

    /** A fresh login token for the member (older tokens of the member stop working). */
    String login(Member m) {
        tokens.values().removeIf(x -> x == m);
        m.token = randomToken();
        tokens.put(m.token, m);
        m.lastActive = now();
        return m.token;
    }

    void logout(Member m) { tokens.values().removeIf(x -> x == m); }

    boolean liked(Member from, Member to) { return likes.contains(from.id + ">" + to.id); }

    boolean accosted(Member from, Member to) { return accosts.contains(from.id + ">" + to.id) || accosts.contains(to.id + ">" + from.id); }

    // ============================ money & points ============================

    static final class Ledger {
        int id, memId, other;
        int amount;            // + in, - out
        int number = 1;        // how many of the gift
        String title = "", giftName = "", source = "";
        String kind = "";      // "gift" or "call" for what a member earned or paid through the IM and call services
        long time = now();
    }

    Ledger candies(Member m, int delta, String title, int other) {
        if (m.candies + delta < 0) throw new ApiException(4007, "糖果余额不足");
        m.candies += delta;
        if (delta < 0 && !title.equals("提现")) m.wealth -= delta;      // what a member spends raises their wealth
        Ledger l = new Ledger();
        l.id = newId();
        l.memId = m.id;
        l.amount = delta;
        l.title = title;
        l.other = other;
        ledger.add(l);
        return l;
    }

    void points(Member m, int delta, String source) {
        if (m.integral + delta < 0) throw new ApiException(4007, "积分不足");
        m.integral += delta;
        Ledger l = new Ledger();
        l.id = newId();
        l.memId = m.id;
        l.amount = delta;
        l.source = source;
        points.add(l);
    }

    // ============================ content ============================

    static final class Photo {
        int id, memId;
        String image;
        long created = now();
    }

    static final class Dynamic {
        int id, memId;
        String text = "", image = "", city = "", latitude = "", longitude = "", type = "0";   // type "1" video, "0" images
        long created = now();
        final Set<Integer> likedBy = new LinkedHashSet<>();

        boolean video() {
            String first = image.split(",")[0].toLowerCase();
            return type.equals("1") || first.endsWith(".mp4") || first.endsWith(".mov") || first.endsWith(".3gp");
        }
    }

    static final class Comment {
        int id, did, memId, toMemId;
        String text;
        long created = now();
        final Set<Integer> likedBy = new LinkedHashSet<>();
    }

    static final class Reply {
        int id, commentId, replyId, from, to;
        String replyType, content;
        long created = now();
        final Set<Integer> likedBy = new LinkedHashSet<>();
    }

    static final class Accost {
        int id, memId, voiceDuration;
        String title = "", msg = "", voice = "", image = "", size = "", status = "1";
    }

    Dynamic dynamic(String id) {
        for (Dynamic d : dynamics) if (String.valueOf(d.id).equals(id)) return d;
        throw new ApiException(4004, "动态不存在");
    }

    // ============================ orders ============================

    static final class Order {
        String orderNo, kind;       // kind: contact | candies | goods | placeOrder
        int id, memId, itemId, addressId;
        String payType, money = "0";
        int integral, give;         // give: the gift candies a paid candy package credited
        int status;                 // 0 unpaid, 1 paid
        long created = now(), paid;
        // goods orders after payment
        int goodsStatus;            // 1 to ship, 2 shipped, 3 received, 4 refunded
        boolean reminder = true;
        String logistics = "";
        String rid = "";            // current refund
    }

    static final class Refund {
        String rid, orderNo, type, msg, images, remark;
        String status = "100";      // 100 applied, 200 agreed (send goods back), 300 returned, 400 refused, 500/600 refunded, 700 cancelled
        String logistics = "";
        long created = now();
        final List<String[]> steps = new ArrayList<>(); // {title, note, time}
    }

    String newOrderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + random.nextInt(9000));
    }

    Order order(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new ApiException(4004, "订单不存在");
        return o;
    }

    /**
     * Marks an order paid and applies what was bought. Not reachable over HTTP: the payment
     * stand-ins answer unpaid, and only code among the tests may call this in-process.
     */
    public synchronized void markPaid(String orderNo) {
        Order o = order(orderNo);
        if (o.status == 1) return;
        o.status = 1;
        o.paid = now();
        Member m = members.get(o.memId);
        switch (o.kind) {
            case "candies" -> {
                JsonObject pack = seedItem("candyPackages", String.valueOf(o.itemId));
                o.give = give(m, pack, o);
                candies(m, pack.get("candies").getAsInt() + o.give, "充值", 0);
            }
            case "placeOrder" -> {
                JsonObject plan = seedItem("vipPlans", String.valueOf(o.itemId));
                long from = Math.max(now(), m.vipEnd);
                m.vipEnd = from + plan.get("days").getAsLong() * 86400_000L;
            }
            case "contact" -> {
                JsonObject plan = seedItem("contactPlans", String.valueOf(o.itemId));
                long from = Math.max(now(), m.contactEnd);
                m.contactEnd = from + plan.get("days").getAsLong() * 86400_000L;
            }
            case "goods" -> {
                if (o.integral > 0) points(m, -o.integral, "兑换商品");
                o.goodsStatus = 1;
            }
            default -> { }
        }
    }

    /** The gift candies a package credits m: a first-recharge package (status 1) gives its gift on m's first recharge only. */
    int give(Member m, JsonObject pack, Order current) {
        return !pack.get("status").getAsString().equals("1") || !firstRechargeDone(m, current) ? pack.get("give").getAsInt() : 0;
    }

    private boolean firstRechargeDone(Member m, Order current) {
        for (Order o : orders.values())
            if (o != current && o.memId == m.id && o.kind.equals("candies") && o.status == 1) return true;
        return false;
    }

    /** The current refund of an order as {status, type, reason, image keys} (for tests), or null. */
    public synchronized String[] refund(String orderNo) {
        Refund rf = refunds.get(order(orderNo).rid);
        return rf == null ? null : new String[]{rf.status, rf.type, rf.msg, rf.images};
    }

    /** The merchant ships a paid goods order (no HTTP endpoint; for tests). */
    public synchronized void ship(String orderNo, String logisticsNo) {
        Order o = order(orderNo);
        if (o.goodsStatus == 1) {
            o.goodsStatus = 2;
            o.logistics = logisticsNo;
        }
    }

    /** Bans a member, as the operators do (no HTTP endpoint; for tests). */
    public synchronized void ban(int memId) { members.get(memId).banned = true; }

    /** Makes a member a promoter ("200") or agency head ("300"); no HTTP endpoint does this (for tests). */
    public synchronized void setMemberType(int memId, String type) { members.get(memId).type = type; }

    /** Test hook: the member's real-name check lapses, so the server asks for it again (code 5000 on withdrawal). */
    public synchronized void lapseCertification(int memId) { members.get(memId).certified = false; }

    /** The member with this phone (for tests). */
    public synchronized Integer memberIdByPhone(String phone) {
        Member m = byPhone(phone);
        return m == null ? null : m.id;
    }

    /**
     * Publishes an app version as the operator does (no HTTP endpoint; for tests): status "0" optional,
     * "1" forced; the apk is served from object storage (none when apk is null).
     */
    public synchronized void publishVersion(String version, int level, String status, byte[] apk) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("level", level);
        v.addProperty("status", status);
        v.addProperty("apk_file", apk == null ? "" : base + "oss/" + BUCKET + "/app/" + version + ".apk");
        if (apk != null) putObject(BUCKET + "/app/" + version + ".apk", apk, "application/vnd.android.package-archive");
    }

    /** Bans the member with this phone, as the operator does (no HTTP endpoint; for tests). */
    public synchronized void ban(String phone) { byPhone(phone).banned = true; }

    /** Where the member with this phone was last reported: "latitude,longitude,city" (for tests). */
    public synchronized String reportedPlace(String phone) {
        Member m = byPhone(phone);
        return m.latitude + "," + m.longitude + "," + m.city;
    }

    /** The member with this phone applies for a seat in a room, from a client of another kind (no endpoint of the app does this; for tests). */
    public synchronized void applyForMic(String rid, String phone) {
        room(rid).applies.add(new int[]{newId(), byPhone(phone).id, 0});
    }

    /** The display ID (invite code) of the member with this phone (for tests). */
    public synchronized String displayId(String phone) {
        return byPhone(phone).ID;
    }

    /** The last SMS code the server made for a phone, or null (for tests; it is also printed in the log). */
    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    static final class Address {
        int id, memId;
        String consignee, phone, address, detailed, status = "0";
    }

    static final class Card {
        int id, memId, bankId;
        String cardNo, name, idNo, phone;
    }

    static final class Withdrawal {
        int id, memId, candies, money;
        String type, account, status = "审核中", note = "";
        long created = now(), paid;
    }

    static final class Association {
        int id, owner, memId;               // owner = agency head, memId = bound promoter/anchor
        String kind;                        // "association" (promoter) or "anchor"
        String profitRatio = "0", pickUp = "1";
        long created = now();
    }

    // ============================ rooms ============================

    static final class Room {
        int id, owner, typeId, bgId;
        String number, name, image, announcement = "";
        boolean isApply, isMic = true;
        final Map<Integer, String> users = new LinkedHashMap<>();  // memId -> "1" owner, "2" admin, "3" member
        final Set<Integer> bannedMic = new LinkedHashSet<>();
        final Map<Integer, Long> muted = new HashMap<>();
        final Set<Integer> removed = new LinkedHashSet<>();
        final Map<Integer, String> warns = new HashMap<>();
        final List<int[]> applies = new ArrayList<>();            // {id, memId, status 0/1/2}
        final Set<Integer> boughtBgs = new LinkedHashSet<>();
        long created = now();
    }

    Room room(String rid) {
        for (Room r : rooms) if (String.valueOf(r.id).equals(rid) || r.number.equals(rid)) return r;
        throw new ApiException(4004, "房间不存在");
    }

    // ============================ objects ============================

    void putObject(String key, byte[] bytes, String type) {
        objects.put(key, bytes);
        objectTypes.put(key, type);
    }
}
