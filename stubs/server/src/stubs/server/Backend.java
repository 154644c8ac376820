/*
* Stand-in for the app's backend: the endpoints of the app's ZKHomeApi and the state behind them
* (users, sessions, SMS codes, reading records, word knowledge, works, orders), all in memory.
* Content comes from content.json. Billing answers unpaid; entitlements only come from grant(),
* which tests call as plain Java. URLs are written "~/..." and Server makes them absolute.
*/
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every handler runs inside the synchronized call(), and the other entry points used by tests or
 * Server are synchronized too, so all maps and counters below are only touched under this object's
 * lock. The one exception is page(String), which reads only the content JSON.
 */
public final class Backend {

  /** One API call: path, query, decrypted JSON body or multipart parts, session token. */
  static final class Req {
    /**
     * sid is the session token the client sent. It may be null, which call() turns into "null"
     * before the lookup, so it finds no session.
     */
    final String path, sid;
    final Map<String, String> q;
    /**
     * The body stays null unless the caller sets it. Handlers that need it go through obj(), which
     * turns a missing or non-object body into a 400.
     */
    JsonElement body;
    /**
     * Defaults to an empty list, so store() finds no part and answers 400 rather than hitting
     * null.
     */
    List<Server.Part> parts = List.of();
    /**
     * Filled in by call() after the session lookup. It is null for the five endpoints that need no
     * session.
     */
    User user;

    Req(String path, Map<String, String> q, String sid) {
      this.path = path;
      this.q = q;
      this.sid = sid;
    }

    /**
     * A missing query parameter becomes a 400 Fail naming the parameter. Optional parameters are
     * read with q.get instead, as forceEnableLeadRead and sourceTimestamp are.
     */
    String q(String name) {
      String v = q.get(name);
      if (v == null) throw new Fail(400, "缺少参数" + name);
      return v;
    }

    /**
     * A present but non-numeric value throws NumberFormatException from parseInt, not a Fail.
     */
    int qi(String name) {
      return Integer.parseInt(q(name));
    }

    JsonObject obj() {
      if (body == null || !body.isJsonObject()) throw new Fail(400, "缺少请求体");
      return body.getAsJsonObject();
    }

    /**
     * Absent fields and JSON null both give null, so callers treat "not sent" and "sent as null"
     * alike.
     */
    String s(String name) {
      JsonElement e = obj().get(name);
      return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Absent or null gives dflt; a number is read with getAsInt.
     */
    int i(String name, int dflt) {
      JsonElement e = obj().get(name);
      return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }
  }

  /** A failed call: the envelope's code and message (404 without a message: no such endpoint). */
  static final class Fail extends RuntimeException {
    /**
     * Used as the envelope code of the error answer.
     */
    final int code;

    Fail(int code, String msg) {
      super(msg);
      this.code = code;
    }
  }

  /** An answer with data whose envelope code is not 200 (login's 201: register first). */
  record Coded(int code, String msg, Object data) {}

  /**
   * phonetic is numbered pinyin with the tone digit last. For "xiao3", tone() gives "3" and
   * pinyin() gives "xiǎo".
   */
  record Word(int id, String word, String phonetic) {
    String pinyin() {
      return mark(phonetic);
    }

    String tone() {
      return phonetic.substring(phonetic.length() - 1);
    }
  }

  static final class Article {
    /**
     * from is not read from the article JSON; the constructor copies it from the article's type.
     */
    int id, type, from, strategy = 1;   // the cognition strategy the book is served with
    String title, author, age;
    boolean free, leadRead;
    List<String> pages;
  }

  static final class User {
    /**
     * freeReads starts at content's freeTrialCount when session() creates the user. gate() counts
     * it down.
     */
    int id, sex, relation, freeReads, readCount;
    String phone, country, nickname = "", birthday = "", headImg = "", city, province;
    boolean registered, needTest = true;
    final Map<String, Long> entitlements = new HashMap<>();       // code -> expiry ms (Long.MAX_VALUE: lifelong)
    final Set<Integer> trials = new HashSet<>();                  // books opened on the free trial count
    final Map<Integer, Integer> flags = new HashMap<>();          // book -> level reached
    final Map<Integer, Long> lastRead = new HashMap<>();          // book -> ms
    final Map<Integer, String> testKnown = new LinkedHashMap<>(); // word -> date (thousand-character test)
    final Map<Integer, String> learned = new LinkedHashMap<>();   // word -> date (found in a book)
    final Set<Integer> review = new LinkedHashSet<>();            // words answered wrong
    final Set<Integer> finished = new HashSet<>();
    /**
     * Rows are created on demand by day(); growRecord reads without creating them, and readHistory
     * lists every row that exists.
     */
    final TreeMap<String, long[]> days = new TreeMap<>();             // date -> {words read, seconds, books finished, find-word seconds}
    JsonElement finishReport;                                     // the last finishReading body, click counts included

    /**
     * Test dates win over learned dates for the same word, since putIfAbsent never overwrites.
     * Iteration order is the test words first, then newly learned ones.
     */
    Map<Integer, String> known() {
      Map<Integer, String> all = new LinkedHashMap<>(testKnown);
      learned.forEach(all::putIfAbsent);
      return all;
    }

    /**
     * Creates a zeroed four-slot row the first time a date is used. Even a report adding 0
     * therefore makes that date appear in readHistory.
     */
    long[] day(String date) {
      return days.computeIfAbsent(date, d -> new long[4]);
    }

    /**
     * Sums one column over every recorded day. For example, i = 1 gives total seconds read.
     */
    long total(int i) {
      return days.values().stream().mapToLong(d -> d[i]).sum();
    }

    /**
     * A missing code reads as 0 and so is never active. Long.MAX_VALUE, from grant with days <= 0,
     * is always active.
     */
    boolean has(String code) {
      return entitlements.getOrDefault(code, 0L) > System.currentTimeMillis();
    }
  }

  private final JsonObject content;
  private final Map<String, Word> words = new LinkedHashMap<>();
  private final Map<Integer, Word> byId = new HashMap<>();
  private final Map<Integer, Article> articles = new LinkedHashMap<>();
  private final Map<Integer, JsonObject> types = new LinkedHashMap<>();
  private final Map<Integer, User> users = new LinkedHashMap<>();
  private final Map<String, Integer> sessions = new HashMap<>();
  /**
   * The try count is kept as a decimal string so the whole record fits one String[]. login()
   * removes the entry on success or on the fifth wrong code.
   */
  private final Map<String, String[]> sms = new HashMap<>();  // vcid -> {country-phone, code, issued ms, tries}
  /**
   * Keyed by "country-phone" like the sms records. It is never cleared, so the 60-second limit
   * spans different vcids.
   */
  private final Map<String, Long> lastSms = new HashMap<>();
  private final Map<String, Object[]> files = new HashMap<>(); // files/<name> -> {type, bytes}
  private final List<Map<String, Object>> works = new ArrayList<>(), orders = new ArrayList<>();
  /**
   * User ids start at 10001 and rise by one per new user. Work and order ids start at 1 and are
   * never reused after deletion.
   */
  private int nextUser = 10001, nextWork = 1, nextOrder = 1;

  /**
   * Reads the character table, then the book types, then the books. The types must come first,
   * because each article's from is looked up in its type.
   */
  Backend(JsonObject content) {
    this.content = content;
    // Each space-separated entry is one character, one separator character, then its numbered
    // pinyin. Ids are 1-based in table order.
    for (String entry : content.get("chars").getAsString().split(" ")) {
      Word w = new Word(words.size() + 1, entry.substring(0, 1), entry.substring(2));
      words.put(w.word, w);
      byId.put(w.id, w);
    }
    for (JsonElement e : content.getAsJsonArray("types")) types.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    for (JsonElement e : content.getAsJsonArray("articles")) {
      Article a = Server.GSON.fromJson(e, Article.class);
      // Books whose type has from == 1 are the ones completeAlbum counts and whose readFlag starts
      // at -1.
      a.from = types.get(a.type).get("from").getAsInt();
      articles.put(a.id, a);
    }
  }

  /**
   * Takes alternating key/value arguments and keeps their order, so JSON fields come out in the
   * order written. Keys must be Strings, or the cast throws.
   */
  static Map<String, Object> m(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
    return map;
  }

  /**
   * ISO yyyy-MM-dd. growRecord compares these strings directly, which works because this format
   * sorts like the dates themselves.
   */
  private static String today() {
    return LocalDate.now().toString();
  }

  /**
   * LocalDateTime.toString drops the seconds when they are zero, so some createTime values end at
   * the minutes.
   */
  private static String now() {
    return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
  }

  // ---- the Java API tests use ----

  private Optional<User> byPhone(String phone) {
    // Matches the number only, not the country code. If two users share a number under different
    // countries, the earlier-created one is returned.
    return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst();
  }

  /** Gives the user with this phone number the entitlement BASIC or AI_RECOMMEND for days (<= 0: lifelong). */
  public synchronized void grant(String phone, String code, int days) {
    // Replaces any earlier expiry for that code rather than extending it. For example, days = 30
    // sets now + 2,592,000,000 ms. An unknown phone throws NoSuchElementException.
    byPhone(phone).orElseThrow().entitlements.put(code, days <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + days * 86_400_000L);
  }

  /** Marks the order with this number paid, as WeChat Pay's notification would, and gives its user the goods' entitlements. */
  public synchronized void markPaid(String orderNo) {
    // An unknown order number throws NoSuchElementException. Calling this twice re-grants and
    // rebuilds the entitlement list.
    Map<String, Object> o = orders.stream().filter(x -> x.get("userOrderNo").equals(orderNo)).findFirst().orElseThrow();
    JsonObject g = goodsOf((int) o.get("goodsId"));
    // useType 2 means lifelong (0 days) and 1 means months at 30 days each, so useMonth 3 gives
    // 90. Any other useType takes useDay; a useDay of 0 also ends up lifelong through grant().
    int use = g.get("useType").getAsInt(), days = use == 2 ? 0 : use == 1 ? g.get("useMonth").getAsInt() * 30 : g.get("useDay").getAsInt();
    List<Object> ents = new ArrayList<>();
    for (JsonElement c : g.getAsJsonArray("ent")) {
      // end is left empty for lifelong goods; expireTimeText then shows 永久 instead of a date.
      String code = c.getAsString(), end = days <= 0 ? "" : LocalDate.now().plusDays(days).toString();
      grant(users.get((int) o.get("userId")).phone, code, days);
      ents.add(m("entitlementCode", code, "entitlementName", code.equals("BASIC") ? "绘本阅读" : "AI点读", "startTime", today(), "expireTime", end,
          "isPermanent", days <= 0 ? 1 : 0, "isRefund", 0, "expireStatus", 2, "expireTimeText", days <= 0 ? "永久" : end));
    }
    // The "paid" key is what queryOrder checks with containsKey. The other keys override the
    // defaults orderListV2 fills in.
    o.putAll(m("paid", true, "payUserOrderNo", "wx" + Server.random(28), "expireStatus", 2, "entitlements", ents));
  }

  /** The last SMS code issued for this phone number (it is also printed to the log), or null. */
  public synchronized String smsCode(String phone) {
    // Matches on the "-phone" suffix, so any country code counts. It picks the most recently
    // issued record. Records removed by login() or the fifth failure are gone, but expired ones
    // still show here.
    return sms.values().stream().filter(s -> s[0].endsWith("-" + phone)).max(Comparator.comparingLong(s -> Long.parseLong(s[2])))
        .map(s -> s[1]).orElse(null);
  }

  /** What is recorded for the user with this phone number, as JSON (null: no such user). */
  public synchronized String user(String phone) {
    // Serializes the whole User, including the entitlement expiry milliseconds and the last
    // finishReading body.
    return byPhone(phone).map(Server.GSON::toJson).orElse(null);
  }

  // ---- dispatch ----

  synchronized Object call(Req r) {
    // These five endpoints need no session. Everything after the switch requires one.
    switch (r.path) {
      case "accountuser/account/sendCode": return sendCode(r);
      case "accountuser/account/login": return login(r);
      case "accountuser/account/uVerifyLogin": return uVerifyLogin(r);
      case "config/getCountryList": return content.get("countries");
      case "version/check": return content.get("version");
      default:
    }
    // An unknown or absent token looks up -1, which no user has. Tokens of a cancelled account
    // point to a removed user. Both give the 401.
    User u = r.user = users.get(sessions.getOrDefault(String.valueOf(r.sid), -1));
    if (u == null) throw new Fail(401, "登录已失效,请重新登录");
    // Until reg succeeds, only registering, uploading a head image and cancelling are allowed.
    if (!u.registered && !r.path.matches("accountuser/user/reg|upload/headImg|accountuser/account/cancel")) throw new Fail(403, "请先完善孩子信息");
    switch (r.path) {
      case "accountuser/user/reg": return register(r);
      case "accountuser/account/cancel":
        // Removes the user, every session token of theirs and their works. Their orders stay in
        // the list.
        users.remove(u.id);
        sessions.values().removeIf(id -> id == u.id);
        works.removeIf(w -> w.get("userId").equals(u.id));
        return "ok";
      case "user/getUserInfo": return userInfo(u);
      case "user/userPageInfo":
        return m("knownWordNum", u.known().size(), "payBannerImgUrl", "~/media/img/banner.png", "readTime", u.total(1), "readWordNum", u.total(0));
      case "user/modifyUserInfo": return modify(r);
      // store() returns only names that exist, so index 0 is the first uploaded "file" part; any
      // further parts are stored but not returned.
      case "upload/headImg": return "~/" + store(r, "file").get(0);
      case "article/fromLabList": return content.get("labs");
      case "article/rcmdArticleList/byFromLabAndUser":
        // Keeps from == 0 books whose count of distinct unknown characters falls in the requested
        // lab's range. The lab is recomputed per user on each call.
        return page(u, a -> a.from == 0 && r.q("fromLabName").equals(lab(unknown(u, a).size())), r.qi("page"), r.qi("pageSize"));
      case "article/rcmdArticleInfo/byArticleIdAndUser": return model(u, article(r.qi("articleId")));
      case "article/l1/articleDetail/byId": return detail(u, r.qi("articleId"), "true".equals(r.q.get("forceEnableLeadRead")));
      case "article/l2/searchWordDetail": {
        // Opening find-word on a locked book can use up a free trial, just as opening it to read
        // does.
        Article a = gate(u, article(r.qi("articleId")), true);
        return findWords(u, unknown(u, a), a.strategy);
      }
      case "article/l3/recordArticleDetail/byId": return detail(u, r.qi("articleId"), false);
      // Takes the first ten words answered wrong, oldest first, always with strategy 1.
      case "article/review/searchWordDetail": return findWords(u, u.review.stream().limit(10).map(byId::get).collect(Collectors.toList()), 1);
      case "article/recognize/wordInfo": return wordInfo(u, r.qi("wordId"));
      case "article/getTypeList": return typeList(r.qi("articleFrom"));
      // The "articleForm" parameter and the fixed page size of 10 are what this endpoint reads.
      // Both parameters are parsed again for each book tested.
      case "article/listByType": return page(u, a -> a.type == r.qi("typeId") && a.from == r.qi("articleForm"), r.qi("page"), 10);
      case "article/recentReadedArticleList":
        // Newest read first, by the millisecond time touch() stored.
        return pageOf(u, u.lastRead.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
            .map(e -> articles.get(e.getKey())).collect(Collectors.toList()), r.qi("page"), r.qi("pageSize"));
      case "soundRecord/appuploadVoice": return upload(r);
      case "soundRecord/detail": {
        // The query parameter is the work id. work() answers 404 for another user's work.
        Map<String, Object> w = work(u, r.qi("soundRecord"));
        return m("articleReadDetailDTO", detail(u, (Integer) w.get("articleId"), false), "soundArray", w.get("files"));
      }
      case "soundRecord/list": return workList(u);
      case "soundRecord/delete": return deleteWorks(r);
      case "readRecord/setArticleReadFlag": return setFlag(r);
      case "readRecord/readReport": {
        // Negative counts are clamped to 0. For from == 1 books, merge with max lifts the default
        // -1 flag to 0 without lowering a higher one.
        Article a = touch(u, r.i("articleId", 0));
        long[] day = u.day(today());
        day[0] += Math.max(0, r.i("readWordNum", 0));
        day[1] += Math.max(0, r.i("readTime", 0));
        if (a.from == 1) u.flags.merge(a.id, 0, Math::max);
        return true;
      }
      case "readRecord/finishReading": {
        Article a = touch(u, r.i("articleId", 0));
        String date = r.s("readDate");
        // A well-formed readDate credits that day; anything else credits today. readCount rises on
        // every finish, while finished counts each book once.
        u.day(date != null && date.matches("\\d{4}-\\d\\d-\\d\\d") ? date : today())[2]++;
        u.finished.add(a.id);
        u.readCount++;
        u.finishReport = r.body;
        return true;
      }
      case "readRecord/recognize/reportTime":
        touch(u, r.qi("articleId"));
        // time is read as seconds and added to today's reading time. A negative value adds
        // nothing.
        u.day(today())[1] += Math.max(0, Long.parseLong(r.q("time")));
        return true;
      case "readRecord/completeAlbumRead": return completeAlbum(u, r.qi("articleId"));
      case "searchwordRecord/searchWordReport": return searchWordReport(r);
      case "test/testStart":
        // One test word per UTF-16 unit of testWords, each looked up in the character table.
        return content.get("testWords").getAsString().chars().mapToObj(c -> testWord(words.get(String.valueOf((char) c)))).collect(Collectors.toList());
      case "test/submitTestResult": {
        // A new submission replaces the previous test result. Entries that are not in the
        // character table are skipped.
        u.testKnown.clear();
        JsonElement known = r.obj().get("knownWords");
        if (known != null && known.isJsonArray()) for (JsonElement e : known.getAsJsonArray()) {
          Word w = words.get(e.getAsString());
          if (w != null) u.testKnown.put(w.id, today());
        }
        u.needTest = false;
        return true;
      }
      case "test/cleanTestResult":
        u.testKnown.clear();
        u.needTest = true;
        return true;
      case "growRecord/growRecordExport": return growRecord(u);
      // The same statistics as growRecord's block, but each word in the test-word shape.
      case "growRecord/knowWordExport": return status(u, true);
      case "growRecord/readHistoryExport": return readHistory(u);
      case "goodsinfo/appSaleGoodsV2": return goods();
      case "membership/membershipBuyBanner": return "~/media/img/banner.png";
      case "appWechatPay/createOrder": return createOrder(u, r.qi("goodsId"));
      case "appWechatPay/queryOrder":
        // Only the caller's own orders are searched. An order stays unpaid (402) until markPaid
        // runs, since nothing in the HTTP API pays it.
        Map<String, Object> order = orders.stream().filter(o -> o.get("userOrderNo").equals(r.q("outTradeNo")) && o.get("userId").equals(u.id))
            .findFirst().orElseThrow(() -> new Fail(404, "订单不存在"));
        if (order.containsKey("paid")) return "SUCCESS";
        throw new Fail(402, "订单未支付");
      case "appWechatPay/notifyOrder": throw new Fail(403, "支付结果以微信支付通知为准");
      case "user/orderListV2":
        return orders.stream().filter(o -> o.get("userId").equals(u.id)).map(o -> {
          // Defaults for unpaid orders; putAll then lets a paid order's own payUserOrderNo,
          // expireStatus and entitlements override them.
          Map<String, Object> item = m("payType", 1, "payUserOrderNo", "", "isRefund", 0, "expireStatus", 0, "entitlements", List.of());
          item.putAll(o);
          return item;
        }).collect(Collectors.toList());
      case "redeemCodes/getRedeemInfo": return m("descriptionImg", "~/media/img/redeem.png");
      case "redeemCodes/redeem":
        // No code is ever accepted; only the message differs for a blank one.
        throw new Fail(400, r.q("code").isBlank() ? "请输入兑换码" : "兑换码无效或已被使用");
      // A null message marks an unknown endpoint.
      default: throw new Fail(404, null);
    }
  }

  // ---- accounts ----

  private static String validPhone(String country, String phone) {
    // "+86" and "86" are treated alike; a null country becomes "null" and fails. For 86 the number
    // must be 1 followed by ten digits, elsewhere 5 to 15 digits, so "+44" with "12345" gives
    // "44-12345".
    country = String.valueOf(country).replace("+", "");
    if (!country.matches("\\d{1,4}") || !String.valueOf(phone).matches(country.equals("86") ? "1\\d{10}" : "\\d{5,15}"))
      throw new Fail(400, "请输入正确的手机号");
    return country + "-" + phone;
  }

  private Object sendCode(Req r) {
    String key = validPhone(r.q("countryCode"), r.q("phone").trim());
    long now = System.currentTimeMillis(), last = lastSms.getOrDefault(key, 0L);
    // One code per number per minute. For example, 15,000 ms after the last send, the message says
    // to wait 45 more seconds.
    if (now - last < 60_000) throw new Fail(429, "验证码发送太频繁,请" + (60 - (now - last) / 1000) + "秒后再试");
    lastSms.put(key, now);
    // The code is zero-padded to six digits; the client must send the vcid back with it.
    String vcid = Server.random(16), code = String.format("%06d", new Random().nextInt(1_000_000));
    sms.put(vcid, new String[] {key, code, String.valueOf(now), "0"});
    Server.log("SMS code for " + key + ": " + code + " (vcid " + vcid + ")");
    return vcid;
  }

  private Object login(Req r) {
    // A missing verifyCodeId becomes "null", finds no record, and gets the same message as an
    // unrequested code.
    String key = validPhone(r.s("countryCode"), r.s("phoneNumber")), vcid = String.valueOf(r.s("verifyCodeId"));
    String[] s = sms.get(vcid);
    if (s == null || !s[0].equals(key)) throw new Fail(400, "请先获取验证码");
    // Codes expire after five minutes. An expired record is not removed here.
    if (System.currentTimeMillis() - Long.parseLong(s[2]) > 300_000) throw new Fail(400, "验证码已过期,请重新获取");
    // A missing verifyCode counts as a wrong try. The fifth wrong try deletes the record, so the
    // sixth gets "请先获取验证码".
    if (!s[1].equals(r.s("verifyCode"))) {
      s[3] = String.valueOf(Integer.parseInt(s[3]) + 1);
      if (s[3].equals("5")) sms.remove(vcid);
      throw new Fail(400, "验证码错误");
    }
    // A code works once; removing it before creating the session stops a second login with it.
    sms.remove(vcid);
    return session(key);
  }

  /** The one-click token the verify SDK stand-in hands out: "umverify:<mainland phone number>". */
  private Object uVerifyLogin(Req r) {
    String token = r.q("loginToken");
    // substring(9) strips the nine characters of "umverify:". Only mainland numbers pass, and the
    // account is always under country 86.
    if (!token.matches("umverify:1\\d{10}")) throw new Fail(400, "一键登录认证失败,请使用手机号登录");
    return session("86-" + token.substring(9));
  }

  private Object session(String key) {
    // Logging in to an unknown number creates an unregistered user. Every login adds a new token
    // and leaves the older tokens valid.
    User u = users.values().stream().filter(x -> key.equals(x.country + "-" + x.phone)).findFirst().orElse(null);
    if (u == null) {
      u = new User();
      u.id = nextUser++;
      u.country = key.substring(0, key.indexOf('-'));
      u.phone = key.substring(key.indexOf('-') + 1);
      u.freeReads = content.get("freeTrialCount").getAsInt();
      users.put(u.id, u);
    }
    String token = Server.random(32);
    sessions.put(token, u.id);
    Server.log("session for user " + u.id + " (" + key + ")");
    // Registered users get plain data (code 200); new or unfinished ones get the same token under
    // code 201 so the client shows registration.
    return u.registered ? "sid=" + token : new Coded(201, "请完善孩子信息", "sid=" + token);
  }

  /**
   * Checks run in this order: nickname, then birthday format and date, then sex 1–2 and
   * relationship 1–6. Nothing is saved unless all pass.
   */
  private Object register(Req r) {
    User u = r.user;
    String nick = r.s("nickName"), head = r.s("headImgUrl");
    int sex = r.i("sex", 0), relation = r.i("familyRelationship", 0);
    if (nick == null || nick.isBlank()) throw new Fail(400, "请输入昵称");
    age(r.s("birthday"));
    if (sex < 1 || sex > 2 || relation < 1 || relation > 6) throw new Fail(400, "请完善孩子信息");
    u.nickname = nick.trim();
    u.birthday = r.s("birthday");
    u.sex = sex;
    u.relation = relation;
    u.headImg = head == null ? "" : head;
    u.registered = true;
    return "sid=" + r.sid;
  }

  /**
   * Fields left out or null keep their old values. Sex and relationship fall back to the stored
   * ones through i()'s default.
   */
  private Object modify(Req r) {
    User u = r.user;
    String nick = r.s("nickName");
    if (nick != null && nick.isBlank()) throw new Fail(400, "昵称不能为空");
    if (r.s("birthday") != null) age(r.s("birthday"));
    u.nickname = nick != null ? nick.trim() : u.nickname;
    u.birthday = or(r.s("birthday"), u.birthday);
    u.sex = r.i("sex", u.sex);
    u.relation = r.i("familyRelationship", u.relation);
    u.headImg = or(r.s("headImgUrl"), u.headImg);
    u.city = or(r.s("city"), u.city);
    u.province = or(r.s("province"), u.province);
    return 1;
  }

  private static String or(String value, String old) {
    return value != null ? value : old;
  }

  /**
   * Null or malformed text becomes a 400, and so does a future date. The result is full years, so
   * a birthday one day short of a year ago gives 0.
   */
  private static int age(String birthday) {
    LocalDate b;
    try {
      b = LocalDate.parse(String.valueOf(birthday));
    } catch (RuntimeException e) {
      throw new Fail(400, "生日格式应为yyyy-MM-dd");
    }
    if (b.isAfter(LocalDate.now())) throw new Fail(400, "生日不能晚于今天");
    return Period.between(b, LocalDate.now()).getYears();
  }

  private static Map<String, Object> entitlement(User u, String code) {
    long until = u.entitlements.getOrDefault(code, 0L);
    boolean life = until == Long.MAX_VALUE;
    // The expiry date comes from dividing milliseconds by 86,400,000 into an epoch day, that is, a
    // UTC date. An expired entitlement still shows its date with hasRestTime false.
    return m("hasRestTime", u.has(code), "expireTime", until == 0 || life ? "" : LocalDate.ofEpochDay(until / 86_400_000L).toString(),
        "isLifeMember", life ? 1 : 0);
  }

  private Object userInfo(User u) {
    return m("age", u.birthday.isEmpty() ? 0 : age(u.birthday), "birthday", u.birthday, "city", u.city, "familyRelationship", u.relation,
        "headImgUrl", u.headImg, "knownWordNum", u.known().size(), "needTestWord", u.needTest, "nickname", u.nickname,
        "phone", u.country + "-" + u.phone, "province", u.province, "sex", u.sex, "useCognitionStrategy", 1, "userId", u.id,
        "teacherConcatUrl", "~/media/img/teacher.png", "addTeacherQrCode", "~/media/img/teacher.png", "addTeacherLinkUrl", "",
        "membershipBuyBanner", "~/media/img/banner.png", "appDownloadUrl", "~/media/img/app.png", "freeReadArticleCount", u.freeReads,
        "entitlementTimeInfo", m("BASIC", entitlement(u, "BASIC"), "AI_RECOMMEND", entitlement(u, "AI_RECOMMEND")));
  }

  // ---- books ----

  private Article article(int id) {
    Article a = articles.get(id);
    if (a == null) throw new Fail(404, "绘本不存在");
    return a;
  }

  /** The level gate: a free book, BASIC time, or a book opened on the free trial count (consume: may use up one). */
  private Article gate(User u, Article a, boolean consume) {
    // Reopening a book already counted for a trial costs nothing. With freeReads 3, three
    // different locked books can be opened and reopened, and the fourth is refused.
    if (a.free || u.has("BASIC") || u.trials.contains(a.id)) return a;
    if (!consume || u.freeReads <= 0) throw new Fail(403, "开通会员后即可阅读本绘本");
    u.freeReads--;
    u.trials.add(a.id);
    Server.log("user " + u.id + " reads book " + a.id + " on the free trial, " + u.freeReads + " left");
    return a;
  }

  private List<Word> wordsOf(String text) {
    // Keeps only characters in the table, in order and with repeats. Punctuation and unknown
    // characters drop out.
    return text.chars().mapToObj(c -> words.get(String.valueOf((char) c))).filter(Objects::nonNull).collect(Collectors.toList());
  }

  private List<Word> unknown(User u, Article a) {
    Map<Integer, String> known = u.known();
    // distinct() works on Word record equality and keeps the first occurrence.
    return wordsOf(String.join("", a.pages)).stream().filter(w -> !known.containsKey(w.id)).distinct().collect(Collectors.toList());
  }

  private int flag(User u, Article a) {
    // Books with from == 1 start at -1 so a first readReport can raise them to 0; other books
    // start at 0.
    return u.flags.getOrDefault(a.id, a.from == 1 ? -1 : 0);
  }

  /**
   * The first lab whose inclusive range holds the count wins. A count outside every range gives
   * "".
   */
  private String lab(int fresh) {
    for (JsonElement e : content.getAsJsonArray("labs")) {
      JsonObject l = e.getAsJsonObject();
      if (fresh >= l.get("minNewWordNum").getAsInt() && fresh <= l.get("maxNewWordNum").getAsInt()) return l.get("fromLabName").getAsString();
    }
    return "";
  }

  private Map<String, Object> model(User u, Article a) {
    List<Word> fresh = unknown(u, a);
    // curLevelProgress clamps the -1 start to 0, while readFlag still reports -1.
    return m("ageZone", a.age, "author", a.author, "cover", "~/media/img/cover-" + a.id + ".png", "createTime", "2024-09-01 00:00:00",
        "curLevelProgress", Math.max(0, flag(u, a)), "fascinate", 0, "fascinateTag", 0, "fromLabName", lab(fresh.size()), "id", a.id,
        "newWord", fresh.size(), "newWordList", fresh.stream().map(Word::word).collect(Collectors.toList()),
        "newWordInfoList", fresh.stream().map(w -> m("word", w.word, "id", w.id)).collect(Collectors.toList()), "readFlag", flag(u, a),
        "title", a.title, "titleAudio", "~/media/audio/title-" + a.id + ".wav", "titleIds", ids(a.title), "type", a.type,
        "typeText", types.get(a.type).get("name").getAsString(), "wordNum", wordsOf(String.join("", a.pages)).size(), "freeArticle", a.free);
  }

  /**
   * Comma-joined ids of the title's characters that are in the table.
   */
  private String ids(String text) {
    return wordsOf(text).stream().map(w -> String.valueOf(w.id)).collect(Collectors.joining(","));
  }

  /**
   * Builds one item per character, punctuation included. Characters outside the table get id 0 and
   * status -1; known ones get status 1 and unknown ones 2.
   */
  private Map<String, Object> detail(User u, int id, boolean forceLead) {
    Article a = gate(u, article(id), true);
    Map<Integer, String> known = u.known();
    List<Object> pages = new ArrayList<>();
    int count = 0, fresh = 0;
    for (int p = 0; p < a.pages.size(); p++) {
      String page = a.pages.get(p);
      List<Object> sentence = new ArrayList<>();
      for (int i = 0; i < page.length(); i++) {
        Word w = words.get(page.substring(i, i + 1));
        // Timing is 400 ms per character position within the page, so the third character spans
        // 800–1200 ms.
        Map<String, Object> item = m("id", 0, "status", -1, "word", page.substring(i, i + 1), "wordStartTime", i * 400L, "wordEndTime", i * 400L + 400);
        if (w != null) {
          boolean knows = known.containsKey(w.id);
          count++;
          // fresh counts every occurrence of an unknown character, while distinctNewWordNum counts
          // each one once.
          fresh += knows ? 0 : 1;
          item.putAll(m("id", w.id, "phonetic", w.phonetic, "pinyin", w.pinyin(), "promptAudio", "~/media/audio/word/" + w.phonetic + ".wav",
              "status", knows ? 1 : 2, "tone", w.tone()));
        }
        sentence.add(item);
      }
      pages.add(m("illustration", "~/media/img/page-" + a.id + "-" + (p + 1) + ".png", "sentence", sentence,
          "audio", "~/media/audio/page-" + a.id + "-" + (p + 1) + ".wav", "showMode", 0));
    }
    return m("author", a.author, "content", pages, "copyrightText", "© " + a.author, "cover", "~/media/img/cover-" + a.id + ".png",
        "distinctNewWordNum", unknown(u, a).size(), "id", a.id, "newWordNum", fresh, "showMode", 0, "title", a.title,
        "titleAudio", "~/media/audio/title-" + a.id + ".wav", "titleIds", ids(a.title), "type", a.type, "useCognitionStrategy", a.strategy,
        "enableLeadRead", a.leadRead || forceLead, "wordNum", count);
  }

  private Object findWords(User u, List<Word> list, int strategy) {
    Map<Integer, String> known = u.known();
    List<Word> all = new ArrayList<>(byId.values());
    List<Object> pages = new ArrayList<>();
    for (Word w : list) {
      // Reshuffling per word gives each word its own four distractors, never itself. A table of
      // fewer than five words gives fewer.
      Collections.shuffle(all);
      pages.add(m("firstKnowTime", known.getOrDefault(w.id, ""), "id", w.id,
          "other", all.stream().filter(o -> o.id != w.id).limit(4).map(Word::word).collect(Collectors.toList()),
          "phonetic", w.phonetic, "pinyin", w.pinyin(), "promptAudio", "~/media/audio/word/" + w.phonetic + ".wav", "tone", w.tone(), "word", w.word));
    }
    return m("page", pages, "useCognitionStrategy", strategy);
  }

  /** The word with up to three two-character words and the sentences it appears in (from the books). */
  private Object wordInfo(User u, int id) {
    Word w = byId.get(id);
    if (w == null) throw new Fail(404, "生字不存在");
    // The same access rule as gate() but without using a trial: some readable book must contain
    // the word.
    if (articles.values().stream().noneMatch(a -> String.join("", a.pages).contains(w.word) && (a.free || u.has("BASIC") || u.trials.contains(a.id))))
      throw new Fail(403, "开通会员后即可学习本生字");
    List<Map<String, Object>> combos = new ArrayList<>();
    for (Article a : articles.values()) for (String page : a.pages) {
      // n is computed before duplicates are dropped, and the n > 3 check stops after three
      // combinations. Ids become w.id*10+n, so word 12's second one is 122.
      int i = page.indexOf(w.word), n = combos.size() + 1;
      if (i < 0 || n > 3) continue;
      // Prefers the word plus the next character if that is in the table, else the previous
      // character plus the word, else the word alone. Only the first occurrence on each page is
      // used.
      String pair = i + 1 < page.length() && words.containsKey(page.substring(i + 1, i + 2)) ? page.substring(i, i + 2)
          : i > 0 && words.containsKey(page.substring(i - 1, i)) ? page.substring(i - 1, i + 1) : w.word;
      if (combos.stream().noneMatch(c -> c.get("wordCombinations").equals(pair)))
        combos.add(m("id", w.id * 10 + n, "sentence", page, "sentenceAudio", "~/media/audio/sentence-" + a.id + "-" + w.id + ".wav", "sort", n,
            "wordCombinations", pair, "wordCombinationsAudio", "~/media/audio/combo-" + w.id + "-" + n + ".wav", "selected", false));
    }
    // The character is URL-encoded as UTF-8 so the page gets it intact.
    String url = "~/media/write.html?word=" + URLEncoder.encode(w.word, StandardCharsets.UTF_8);
    return List.of(m("handwritingUrl", url, "handWordStrokeAnimatUrl", url + "&anim=1", "phonetic", w.phonetic, "pinyin", w.pinyin(),
        "word", w.word, "wordCombinations", combos, "id", w.id, "selected", false));
  }

  private Map<String, Object> page(User u, Predicate<Article> filter, int page, int size) {
    return pageOf(u, articles.values().stream().filter(filter).collect(Collectors.toList()), page, size);
  }

  private Map<String, Object> pageOf(User u, List<Article> all, int page, int size) {
    // Pages are 1-based. Page 2 with size 10 skips 10 books; page 0 acts like page 1. total counts
    // every match, not the page.
    return m("total", all.size(), "list", all.stream().skip(Math.max(0, (page - 1) * size)).limit(Math.max(size, 0))
        .map(a -> model(u, a)).collect(Collectors.toList()));
  }

  private Object typeList(int from) {
    // articleCount counts every book of that type.
    return types.values().stream().filter(t -> t.get("from").getAsInt() == from).map(t -> {
      int id = t.get("id").getAsInt();
      return m("typeId", id, "typeName", t.get("name").getAsString(), "description", t.get("desc").getAsString(),
          "icon", "~/media/img/type-" + id + ".png", "background", "~/media/img/type-bg-" + id + ".png",
          "articleCount", articles.values().stream().filter(a -> a.type == id).count(), "isSelected", false);
    }).collect(Collectors.toList());
  }

  // ---- records and statistics ----

  private Article touch(User u, int id) {
    Article a = article(id);
    // Records the time used to order the recent list. An unknown id fails with 404 before anything
    // is recorded.
    u.lastRead.put(a.id, System.currentTimeMillis());
    return a;
  }

  private Object setFlag(Req r) {
    String flag = r.q("readFlag");
    // Levels 1–4 follow the list's order; for example, FIND_WORD gives 3.
    int level = List.of("ARTICLE_READ", "RECOGNIZE", "FIND_WORD", "SOUND_RECORD").indexOf(flag) + 1;
    // REVIEW must be handled before the level check, since its indexOf is -1 and would give level
    // 0.
    if (flag.equals("REVIEW")) return true;
    if (level == 0) throw new Fail(400, "未知的阅读进度" + flag);
    // merge with max means a level never goes down.
    r.user.flags.merge(touch(r.user, r.qi("articleId")).id, level, Math::max);
    return true;
  }

  private Object completeAlbum(User u, int id) {
    Article a = touch(u, id);
    // The flag becomes at least 1, which is what the returned count of album books tests.
    u.flags.merge(a.id, 1, Math::max);
    u.finished.add(a.id);
    u.readCount++;
    u.day(today())[2]++;
    return m("readAlbumArticleCount", articles.values().stream().filter(x -> x.from == 1 && u.flags.getOrDefault(x.id, -1) >= 1).count());
  }

  private Object searchWordReport(Req r) {
    User u = r.user;
    Word w = byId.get(r.i("id", 0));
    if (w == null) throw new Fail(404, "生字不存在");
    // A known word keeps its first learned date and leaves the review set. A wrong answer adds it
    // once to review, keeping its place if already there.
    if (r.i("know", 0) == 1) {
      u.learned.putIfAbsent(w.id, today());
      u.review.remove(w.id);
    } else {
      u.review.add(w.id);
    }
    u.day(today())[3] += Math.max(0, r.i("testTime", 0));
    return true;
  }

  private static Map<String, Object> testWord(Word w) {
    return m("id", w.id, "test", 1, "word", w.word, "pinyin", w.pinyin(), "phonetic", w.phonetic, "isChecked", false);
  }

  private Map<String, Object> status(User u, boolean asTestWord) {
    // Words come in known() order, test words first.
    return m("allKnownWord", u.known().keySet().stream().map(byId::get)
            .map(w -> asTestWord ? testWord(w) : m("id", w.id, "pinyin", w.pinyin(), "tone", w.tone(), "word", w.word)).collect(Collectors.toList()),
        "knownWordNum", u.known().size(), "readArticleNum", u.finished.size(), "readCount", u.readCount, "readTime", u.total(1),
        "readWordNum", u.total(0), "userChannelLink", "~/media/img/app.png");
  }

  /** The last seven days: words read per day and known words up to each day. */
  private Object growRecord(User u) {
    List<String> dates = new ArrayList<>();
    List<Long> read = new ArrayList<>(), count = new ArrayList<>();
    Collection<String> knownOn = u.known().values();
    // Seven dates, oldest first and ending today. A missing day reads 0 without creating a row.
    for (int i = 6; i >= 0; i--) {
      String d = LocalDate.now().minusDays(i).toString();
      dates.add(d);
      read.add(u.days.getOrDefault(d, new long[4])[0]);
      // Counts known words dated on or before d, by ISO string order. A word learned two days ago
      // counts on the last three dates.
      count.add(knownOn.stream().filter(k -> k.compareTo(d) <= 0).count());
    }
    return m("age", u.birthday.isEmpty() ? null : String.valueOf(age(u.birthday)), "headImg", u.headImg, "readStatusExportDTO", status(u, false),
        "readWordNumList", read, "recordDate", dates, "userNmae", u.nickname, "wordCount", count,
        "todayKnowWordCount", knownOn.stream().filter(today()::equals).count());
  }

  private Object readHistory(User u) {
    List<Object> history = new ArrayList<>();
    // Newest day first, one entry per recorded day row.
    u.days.descendingMap().forEach((d, v) ->
        history.add(m("readDate", d, "readWordNum", v[0], "readTime", v[1], "readNum", v[2], "searchWordTime", v[3])));
    return m("readHistory", history, "readStatusExportDTO", m("readArticleNum", u.finished.size(), "readWordNum", u.total(0),
        "knownWordNum", u.known().size(), "readTime", u.total(1)),
        "userSimpleInfo", m("nickName", u.nickname, "age", u.birthday.isEmpty() ? 0 : age(u.birthday)));
  }

  // ---- uploads and works (recordings) ----

  private List<String> store(Req r, String part) {
    List<String> names = new ArrayList<>();
    for (Server.Part p : r.parts) {
      if (!part.equals(p.name()) || p.bytes().length == 0) continue;
      // Keeps from the first dot on, minus any character that is not a dot, letter or digit,
      // lowercased, so "Page 1.MP3" gives ".mp3". A name without a dot, or a null name, gives no
      // extension.
      String name = "files/" + Server.random(20) + String.valueOf(p.fileName()).replaceAll("^[^.]*|[^.a-zA-Z0-9]", "").toLowerCase();
      // Parts without a content type are stored as application/octet-stream.
      files.put(name, new Object[] {p.type() == null ? "application/octet-stream" : p.type(), p.bytes()});
      names.add(name);
    }
    if (names.isEmpty()) throw new Fail(400, "没有收到文件");
    return names;
  }

  private Object upload(Req r) {
    User u = r.user;
    // The book is gated first, so recording a locked book can use up a trial.
    Article a = gate(u, article(r.qi("articleId")), true);
    if (!r.q("format").matches("mp3|wav")) throw new Fail(400, "不支持的音频格式" + r.q("format"));
    List<String> names = store(r, "files");
    // One recording per page, in page order; share() pairs page i with file i.
    if (names.size() != a.pages.size()) throw new Fail(400, "每一页都需要录音(" + names.size() + "/" + a.pages.size() + ")");
    int id = nextWork++;
    works.add(m("id", id, "userId", u.id, "articleId", a.id, "files", names.stream().map(n -> "~/" + n).collect(Collectors.toList()),
        "createTime", now(), "sourceTimestamp", r.q.getOrDefault("sourceTimestamp", "")));
    Server.log("user " + u.id + " uploaded work " + id + " of book " + a.id + " (" + names.size() + " pages)");
    // The work id is returned as a string.
    return String.valueOf(id);
  }

  private Map<String, Object> work(User u, int id) {
    // The id is compared as an Integer, and only the caller's works match.
    return works.stream().filter(w -> w.get("id").equals(id) && w.get("userId").equals(u.id)).findFirst()
        .orElseThrow(() -> new Fail(404, "作品不存在"));
  }

  private Object workList(User u) {
    List<Object> list = new ArrayList<>();
    for (Map<String, Object> w : works) {
      if (!w.get("userId").equals(u.id)) continue;
      Article a = articles.get((Integer) w.get("articleId"));
      // Inserting at the front lists the newest works first.
      list.add(0, m("articleId", a.id, "cover", "~/media/img/cover-" + a.id + ".png", "createTime", w.get("createTime"), "id", w.get("id"), "title", a.title));
    }
    return list;
  }

  private Object deleteWorks(Req r) {
    if (r.body == null || !r.body.isJsonArray()) throw new Fail(400, "缺少作品id");
    int removed = 0;
    // An id that is not the caller's work throws 404 midway. Works removed earlier in the same
    // call stay removed.
    for (JsonElement e : r.body.getAsJsonArray()) removed += works.remove(work(r.user, e.getAsInt())) ? 1 : 0;
    return removed;
  }

  /** The page a shared work links to (ZKHost.RECORD_SHARE + id): the book's pages with the recordings. */
  @SuppressWarnings("unchecked")
  synchronized Object[] share(String id, String base) {
    // Needs no session: any work id can be viewed. A missing work gives null.
    Map<String, Object> w = works.stream().filter(x -> String.valueOf(x.get("id")).equals(id)).findFirst().orElse(null);
    if (w == null) return null;
    Article a = articles.get((Integer) w.get("articleId"));
    StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body>");
    List<String> names = (List<String>) w.get("files");
    // "~/" in each stored file name is replaced with base, the absolute prefix Server passes.
    for (int i = 0; i < names.size(); i++) html.append("<p>").append(a.pages.get(i)).append("</p><audio controls src=\"").append(names.get(i).replace("~/", base)).append("\"></audio>");
    return new Object[] {"text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8)};
  }

  /** An uploaded file: {content type, bytes}, or null. */
  synchronized Object[] file(String path) {
    // Keys are "files/<name>", as store() made them.
    return files.get(path);
  }

  /** A web page (web/<name>) from content.json's pages: [title, text]. */
  Object[] page(String name) {
    JsonElement p = content.getAsJsonObject("pages").get(name);
    if (p == null) return null;
    // The entry is a two-element array: the title, then the text.
    String title = p.getAsJsonArray().get(0).getAsString(), text = p.getAsJsonArray().get(1).getAsString();
    return new Object[] {"text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
        + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8)};
  }

  // ---- goods and orders (billing always answers unpaid) ----

  private Object goods() {
    List<Object> list = new ArrayList<>();
    for (JsonElement e : content.getAsJsonArray("goods")) {
      JsonObject g = e.getAsJsonObject();
      // g.get("id") is a JsonElement; for a numeric id its text is the plain number.
      String img = "~/media/img/goods-" + g.get("id") + ".png";
      list.add(m("id", g.get("id").getAsInt(), "goodsTitle", g.get("title").getAsString(), "goodsDetails", g.get("details").getAsString(),
          "oldPrice", g.get("old").getAsFloat(), "price", g.get("price").getAsFloat(), "onSale", 1, "isRepeatPurchase", 1,
          "backgroundImg", img, "buyButtonImg", "~/media/img/buy.png", "goodsKey", g.get("key").getAsString(), "contractPlanId", 0,
          "createTime", "2024-09-01 00:00:00", "updateTime", "2024-09-01 00:00:00", "useType", g.get("useType").getAsInt(),
          "useDay", g.get("useDay").getAsInt(), "useMonth", g.get("useMonth").getAsInt(), "startTime", "", "endTime", "",
          "bodyImgArray", List.of(img), "wxBuyPageUrl", "~/media/img/pay-" + g.get("id") + ".png",
          "promotionText", g.has("promo") ? g.get("promo").getAsString() : null));
    }
    return list;
  }

  private JsonObject goodsOf(int goodsId) {
    for (JsonElement e : content.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsInt() == goodsId) return e.getAsJsonObject();
    // An unknown goods id is a 404, both for createOrder and for markPaid.
    throw new Fail(404, "商品不存在");
  }

  private Object createOrder(User u, int goodsId) {
    JsonObject g = goodsOf(goodsId);
    // The order number is "ZK" + current ms + the counter padded to four digits; order 7 ends in
    // "0007".
    String no = "ZK" + System.currentTimeMillis() + String.format("%04d", nextOrder), prepay = "wx" + Server.random(28);
    String nonce = Server.random(32), time = String.valueOf(System.currentTimeMillis() / 1000);
    orders.add(m("id", nextOrder++, "userId", u.id, "goodsId", goodsId, "goodsTitle", g.get("title").getAsString(),
        "orderAmount", g.get("price").getAsFloat(), "buyTime", now(), "userOrderNo", no));
    Server.log("user " + u.id + " created order " + no + " for goods " + goodsId + " (unpaid)");
    // Returns the WeChat app-pay parameter shape. paySign is Server.sha256 over the prepay id,
    // nonce, time and order number. The order stays unpaid until markPaid.
    return m("package", "Sign=WXPay", "out_trade_no", no, "paySign", Server.sha256(prepay + nonce + time + no), "appid", "stand-in",
        "signType", "SHA256", "partnerid", "stand-in", "prepayid", prepay, "noncestr", nonce, "timestamp", time);
  }

  /** "xiao3" -> "xiǎo" (v stands for ü; tone 5 is neutral). */
  static String mark(String numbered) {
    // v stands for ü, and the tone digit is removed before the mark is placed.
    String s = numbered.substring(0, numbered.length() - 1).replace('v', 'ü');
    int tone = numbered.charAt(numbered.length() - 1) - '0', i = s.indexOf('a');
    if (i < 0) i = s.indexOf('e');
    if (i < 0) i = s.indexOf("ou");
    // The mark goes on a, else e, else the o of "ou", else the last i, o, u or ü. So "gui4" gives
    // "guì" and "lv4" gives "lǜ".
    for (int k = s.length() - 1; k >= 0 && i < 0; k--) if ("iouü".indexOf(s.charAt(k)) >= 0) i = k;
    // Tone 5 and any other digit outside 1–4 return the syllable without a mark.
    if (tone < 1 || tone > 4 || i < 0) return s;
    // Each vowel has four marked forms in tone order, so the index is vowel*4 + tone-1; for a with
    // tone 3 that is 2, which gives ǎ.
    return s.substring(0, i) + "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ".charAt("aeiouü".indexOf(s.charAt(i)) * 4 + tone - 1) + s.substring(i + 1);
  }
}
