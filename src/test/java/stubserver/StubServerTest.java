package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.lib.http.model.PostJsonBody;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the stand-in backend with posts shaped as the app's RequestService declares them: OkHttp
 * with the app's PostJsonBody, the timestamp parameter and the Authorization token header. The
 * Retrofit interface itself is not in the build yet.
 */
public class StubServerTest {

    static String base;
    static final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServer.start();
    }

    static Response raw(String path, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path + "?timestamp=" + System.currentTimeMillis())
                .post(PostJsonBody.create(json));
        if (token != null) b.header("Authorization", token);
        return http.newCall(b.build()).execute();
    }

    static JsonObject post(String path, String token, String json) throws Exception {
        try (Response r = raw(path, token, json)) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    static JsonObject data(String path, String token, String json) throws Exception {
        JsonObject o = post(path, token, json);
        assertEquals(o.toString(), 0, o.get("status").getAsInt());
        return o.getAsJsonObject("data");
    }

    static String guest() throws Exception {
        return data("hwycclient/app/bootstrap", null, "{}").getAsJsonObject("user").get("token").getAsString();
    }

    @Test
    public void chapterListShowsFreeAndLockedChaptersWithoutContent() throws Exception {
        JsonArray list = data("hwycclient/chapter/list", guest(), "{\"bookId\":\"1001\",\"chapterCount\":0,\"latestChapterId\":0}")
                .getAsJsonArray("list");
        assertEquals(5, list.size());
        assertEquals(0, list.get(0).getAsJsonObject().get("price").getAsInt());
        assertFalse(list.get(4).getAsJsonObject().get("charged").getAsBoolean());
        assertFalse(list.get(0).getAsJsonObject().has("content"));
    }

    @Test
    public void shelfIsKeptPerUser() throws Exception {
        String me = guest();
        data("hwycclient/shelf/add", me, "{\"bookId\":\"1003\"}");
        String sync = "{\"normalBooks\":[],\"innerBooks\":[],\"shelfStyleType\":0,\"queryExpireBonus\":false}";
        JsonArray mine = data("hwycclient/shelf/sync/v1", me, sync).getAsJsonArray("list");
        assertEquals(1, mine.size());
        assertEquals("1003", mine.get(0).getAsJsonObject().get("bookId").getAsString());
        assertEquals(0, data("hwycclient/shelf/sync/v1", guest(), sync).getAsJsonArray("list").size());
        assertEquals(0, post("hwycclient/shelf/delete/batch", me, "{\"bookIds\":[\"1003\"]}").get("status").getAsInt());
        assertEquals(0, data("hwycclient/shelf/sync/v1", me, sync).getAsJsonArray("list").size());
    }

    @Test
    public void lockedChapterOpensOnlyWhenItsPriceIsPaid() throws Exception {
        String token = data("hwycclient/user/login", null,
                "{\"bindId\":\"reader@example.com\",\"email\":\"reader@example.com\",\"password\":\"read123\",\"loginType\":\"email\"}")
                .get("token").getAsString();
        assertEquals(30, data("hwycclient/profile/user/info", token, "{}").get("coins").getAsInt());

        // Without a pay flag the server answers with the order to confirm and no content.
        JsonObject asked = data("hwycclient/chapter/load/v2", token, "{\"bookId\":\"1001\",\"chapterIds\":[100105.0],\"autoPay\":false,\"confirmPay\":false}");
        assertTrue(asked.get("needOrder").getAsBoolean());
        assertEquals(20, asked.getAsJsonObject("orderInfo").get("amountTotal").getAsInt());
        assertEquals(1, asked.getAsJsonArray("list").size());
        assertFalse(asked.getAsJsonArray("list").get(0).getAsJsonObject().has("content"));

        JsonObject paid = data("hwycclient/chapter/load/v2", token, "{\"bookId\":\"1001\",\"chapterIds\":[100105],\"autoPay\":false,\"confirmPay\":true}");
        assertTrue(paid.getAsJsonArray("list").get(0).getAsJsonObject().has("content"));
        assertEquals(10, data("hwycclient/profile/user/info", token, "{}").get("coins").getAsInt());

        // 15 coins needed, 10 left: the server's error, nothing taken, the chapter stays locked.
        JsonObject shortOf = post("hwycclient/chapter/load/v2", token, "{\"bookId\":\"1001\",\"chapterIds\":[100104],\"autoPay\":true}");
        assertEquals(StubServer.ERR_BUSINESS, shortOf.get("status").getAsInt());
        assertEquals(10, data("hwycclient/profile/user/info", token, "{}").get("coins").getAsInt());
        JsonArray list = data("hwycclient/chapter/list", token, "{\"bookId\":\"1001\"}").getAsJsonArray("list");
        assertTrue(list.get(4).getAsJsonObject().get("charged").getAsBoolean());
        assertFalse(list.get(3).getAsJsonObject().get("charged").getAsBoolean());
    }

    @Test
    public void writersBookIsSearchableOnlyOncePublished() throws Exception {
        String token = guest();
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bookName", "Zephyr Notes").addFormDataPart("introduction", "Letters from the wind.")
                .addFormDataPart("genreId", "2").addFormDataPart("tagIds", "1").build();
        String book;
        try (Response r = http.newCall(new Request.Builder().url(base + "hwycclient/book/create")
                .header("Authorization", token).post(form).build()).execute()) {
            book = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("bookId").getAsString();
        }
        String chapter = data("hwycclient/chapter/save", token,
                "{\"bookId\":\"" + book + "\",\"chapterVo\":{\"chapterName\":\"One\",\"content\":\"It began.\",\"status\":0}}")
                .get("id").getAsString();
        String search = "{\"keyword\":\"zephyr\",\"pageNo\":1,\"pageSize\":10}";
        assertEquals(0, data("hwycclient/book/search1", guest(), search).getAsJsonObject("searchResult").get("total").getAsInt());
        // Another user may not publish or edit the writer's book.
        String publish = "{\"bookId\":\"" + book + "\",\"chapterIds\":[\"" + chapter + "\"],\"chapterDraftStatusEnum\":\"PUBLISHED\"}";
        assertEquals(StubServer.ERR_BUSINESS, post("hwycclient/chapter/updateChapterStatus", guest(), publish).get("status").getAsInt());
        assertEquals(0, post("hwycclient/chapter/updateChapterStatus", token, publish).get("status").getAsInt());
        assertEquals(1, data("hwycclient/book/search1", guest(), search).getAsJsonObject("searchResult").get("total").getAsInt());
    }

    @Test
    public void wrongPasswordAndUnknownRequestsAreErrors() throws Exception {
        JsonObject login = post("hwycclient/user/login", null,
                "{\"email\":\"reader@example.com\",\"password\":\"nope12\",\"loginType\":\"email\"}");
        assertEquals(StubServer.ERR_LOGIN, login.get("status").getAsInt());
        try (Response unknown = raw("hwycclient/no/such/call", null, "{}")) {
            assertEquals(404, unknown.code());
            assertTrue(JsonParser.parseString(unknown.body().string()).getAsJsonObject().get("status").getAsInt() != 0);
        }
    }
}
