/*
 * Static helpers that join strings and values, append to builders supplied by the caller, write
 * Android log lines, store built text in maps, and run Kotlin null checks before trimming,
 * matching or comparing text. No state is kept between calls, and every builder, map or parser
 * passed in belongs to the caller. Methods that take a StringBuilder append to it in place, so the
 * caller's builder keeps the added text. Those that also return a String hand back a snapshot that
 * later appends do not change. Each Intrinsics check throws NullPointerException when its first
 * argument is null, naming the second argument in the message.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.Map;

import app.cache.CacheScanner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    
    /**+
     * 字符串拼接：简单拼接两个字符串
     */
    public static String concatTwo(String a,String b){
        // Java string concatenation turns a null operand into the text "null", so concatTwo(null,
        // "x") returns "nullx" rather than throwing.
        return a + b;
    }
    
    /**+
     * 字符串拼接：拼接三个字符串
     */
    public static String concatThree(String a,String b,String c){
        return a + b + c;
    }
    
    /**+
     * 以 s 校验 encoding 后，返回 value 去除首尾空白后的字符串
     */
    public static String encodeValue(String encoding, String s, String value) {
        // The null check runs before the trim. If it throws, no value is produced.
        Intrinsics.checkNotNullExpressionValue(encoding, s);
        // Kotlin's trim removes leading and trailing characters that count as whitespace and
        // returns a CharSequence, which is why toString is needed. For example, "  a b " becomes
        // "a b".
        return StringsKt.trim(value).toString();
    }
    
    /**+
     * 以 encoding 校验文件名后，返回文件名去除首尾空白后的字符串
     */
    public static String encodeFileName(File file, String encoding) {
        String name = file.getName();
        // The name is read once and passed to both calls, so the null check and the trim see the
        // same string.
        Intrinsics.checkNotNullExpressionValue(name, encoding);
        return StringsKt.trim(name).toString();
    }
    
    /**+
     * 判断文件名是否与 matcher 匹配
     */
    public static boolean fileNameMatches(File file, String fileName,CacheScanner cacheScanner,String matcher) {
        String name = file.getName();
        // The null check runs before the match. If it throws, matches is never called.
        Intrinsics.checkNotNullExpressionValue(name, fileName);
        return cacheScanner.matches(name, matcher);
    }

    /**+
     * 字符串拼接：字符串与整数合并
     */
    public static String concatInt(String one, int two){
        return one + two;
    }
    
    /**+
     * 字符串拼接：字符串、整数与字符串合并
     */
    public static String concatIntAndText(String one, int cont, String two){
        // Evaluation runs left to right and starts with a String, so the int is added as decimal
        // text. For example, ("a", 1, "b") gives "a1b".
        return one + cont + two;
    }
    
     /**+
     * 字符串拼接：长整数与字符串合并
     */
    public static String concatLong(String one, long two){
        return one + two;
    }
    
    /**+
     * 字符串拼接：拼接Url
     */
    public static String appendUrl(String s, StringBuilder stringBuilder) {
        // The caller's builder is changed in place, so a second call with the same builder adds to
        // the text already built.
        stringBuilder.append(UMLogUtils.makeUrl(s));
        return stringBuilder.toString();
    }
    
    /**+
     * 字符串拼接：拼接View信息
     */
    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // Each object is added through its toString. If the view has no adapter or layout manager
        // yet, those fields read "null".
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }
    
    /**+
     * 字符串拼接：拼接数字与文本
     */
    public static String appendIntAndText(StringBuilder stringBuilder, int qsize, String x) {
        stringBuilder.append(qsize);
        stringBuilder.append(x);
        return stringBuilder.toString();
    }
    
    /**+
     * 字符串拼接：拼接xml信息
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser,
                                              StringBuilder stringBuilder2, String size) {
        // The parser's position description comes before the suffix text, and both are added to
        // the caller's builder.
        stringBuilder2.append(xmlPullParser.getPositionDescription());
        stringBuilder2.append(size);
        return stringBuilder2.toString();
    }
    
    /**+
     * 字符串拼接：拼接文本信息
     */
    public static String appendTwoTexts(StringBuilder s, String dataType, String stringBuilder){
        s.append(dataType);
        s.append(stringBuilder);
        return s.toString();
    }
    
        
    /**+
     * 构建字符串builder
     */
    public static StringBuilder createBuilder(String one){
        // A new builder is made on each call, so nothing is shared between callers. A null
        // argument is stored as "null".
        return new StringBuilder().append(one);
    }
    
    /**+
     * 构建字符串builder
     */
    public static StringBuilder createBuilderWithInt(String one, int two, String three){
        return new StringBuilder().append(one).append(two).append(three);
    }
    
     /**+
     * 构建字符串builder
     */
    public static StringBuilder createBuilderPair(String one, String two){
        return new StringBuilder().append(one).append(two);
    }
    
    /**+
     * 构建字符串builder
     */
    public static StringBuilder createBuilderTriple(String one, String two, String three){
        return new StringBuilder().append(one).append(two).append(three);
    }
    
    /**+
     * 日志：debug打印字符串
     */
    public static void logDebugConcat(String one, String two, String three, String dataType){
        Log.d(dataType, one + two + three);
    }
    
    /**+
     * 日志：error打印字符串
     */
    public static void logError(String one, Throwable e, String dataType){
        // Concatenation uses the Throwable's toString, which is its class name and message. The
        // stack trace is not logged, because the exception itself is not passed to Log.e.
        Log.e(dataType, one + e);
    }
    
    /**+
     * 字符串拼接：拼接字符串、字符与字符串
     */
    public static void appendWithChar(StringBuilder stringBuilder, String temp, char key, String tag){
        stringBuilder.append(temp);
        // append(char) adds the character itself, not its numeric code, so 'a' adds "a" and not
        // "97".
        stringBuilder.append(key);
        stringBuilder.append(tag);
    }
    
    /**+
     * 日志：拼接Fragment日志
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }
    
    /**+
     * 字符串拼接：拼接文本后存入map
     */
    public static void putAppendedText(StringBuilder stringBuilder, String dataType, Map map, String key) {
        stringBuilder.append(dataType);
        // The map receives a snapshot of the whole builder, including any text added before this
        // call. If the key already exists, its old value is replaced.
        map.put(key, stringBuilder.toString());
    }
    
    /**+
     * 字符串拼接：拼接长整数后存入map
     */
    public static void putAppendedLong(StringBuilder stringBuilder, long dataType, Map map, String key) {
        // The long is added as decimal text. For example, a builder holding "size=" plus 42 stores
        // "size=42" under the key.
        stringBuilder.append(dataType);
        map.put(key, stringBuilder.toString());
    }
    
    
    /**+
     * 字符串拼接：拼接四个文本
     */
    public static void appendFourTexts(StringBuilder stringBuilder, String a, String b, String c, String d) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        stringBuilder.append(c);
        stringBuilder.append(d);
    }
    
    /**+
     * 比较 string2 与转为大写后的 input 是否相等
     */
    public static boolean equalsUpperCase(String input, String string, String string2) {
        // toUpperCase() with no argument uses the device's default locale, so the result can vary
        // by language setting.
        String s = input.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(s, string);
        // TextUtils.equals accepts a null string2. Because s is never null at this point, a null
        // string2 gives false, while "abc" compared with "ABC" gives true.
        return TextUtils.equals(string2, s);
    }
    
    /**+
     * 字符串拼接：字符串拼接Uri
     */
    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }
    
    /**+
     * 字符串拼接：字符串拼接Fragment与文本
     */
    public static String concatFragment(String contentType, Fragment fragment, String s2) {
        return contentType + fragment + s2;
    }
    
    /**+
     * 计算 (ratio - offset) * parentHeight + ratio2
     */
    public static float scaleAndOffset(float ratio, float offset, float parentHeight, float ratio2) {
        // The offset is taken from ratio before scaling. For example, (0.75 - 0.25) * 400 + 10
        // gives 210.
        return (ratio - offset) * parentHeight + ratio2;
    }

    
}
