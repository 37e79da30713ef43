/*
 * Stateless static helpers for strings. They cover emptiness and blank checks, regex validators
 * for phone numbers, ID numbers, usernames, passwords and email, whitespace and symbol stripping,
 * half- and full-width conversion, number formatting in units of 万, phone-digit masking and MD5
 * hex digests. isBlank, which also treats the text "null" as blank, underlies isNotBlank,
 * removeSymbols, extractDigitRun and isTrueString, and highlightKeyword builds on
 * extractEightDigitRun. Null input is handled per method: some return "" or false, containsChinese
 * returns true, and several throw NullPointerException.
 */
package com.app.comm.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 字符串工具类
 */
public class StringUtils {

    private static final int INDEX_NOT_FOUND = -1;

    /**
     * 如果字符串为空
     *
     * @param str 字符串
     * @return 布尔值
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0);
    }

    /**
     * 身份证号码编号
     *
     * @param numberStr 身份证号码字符串
     * @return 布尔值
     */
    public static boolean isIdCardNumber(String numberStr) {
        // 用来存放正则表达式的字符串
        String regex = "(^(\\d{14}\\w{1})|(\\d{17}\\w{1})$)";
        // With matches() the whole input must fit one alternative, so only 15 chars (14 digits
        // plus one word char) or 18 chars (17 digits plus one word char) pass; null throws.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(numberStr);
        return m.matches();

    }

    /**
     * 如果字符串不为空白
     *
     * @param str 字符串
     * @return 布尔值
     */
    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * 去除字符串前面的\t
     *
     * @param leadingTabsStr 待处理的字符串
     * @return 处理后的字符串
     */
    public static String removeLeadingTabs(String leadingTabsStr) {
        StringBuffer sb = new StringBuffer();

        int len = leadingTabsStr.length();
        boolean beginTrim = false;
        char current;
        for (int i = 0; i < len; i++) {
            current = leadingTabsStr.charAt(i);
            // Tabs are dropped only until the first other char flips beginTrim; later tabs stay,
            // so "\t\ta\tb" becomes "a\tb".
            if (!beginTrim && current == '\t') {
                continue;
            } else {
                beginTrim = true;
                sb.append(current);
            }
        }
        return sb.toString();

    }

    /**
     * 判断字符串是否包含中文或下划线
     *
     * @param hasChineseStr 待判断的字符串
     * @return 布尔值
     */
    public static boolean containsChinese(String hasChineseStr) {
        try {
            // The class also holds the underscore, so "a_b" counts as containing Chinese; find()
            // needs just one matching char anywhere.
            String chineseStrRegx = "[\u4e00-\u9fa5_]";
            Pattern p = Pattern.compile(chineseStrRegx);
            Matcher m = p.matcher(hasChineseStr);
            return m.find();
        } catch (Exception e) {
            // Any failure, including a null input reaching matcher(), reports true.
            return true;
        }
    }


    /**
     * 密码输入框密码长度校验
     * @param pwStr
     * @return
     */
    public static boolean isLengthValid(String pwStr){
        // Null and empty fail before any length is read, so null gives false rather than throwing.
        if (isEmpty(pwStr)) {
            return false;
        } else {
            //判断是否位数在6-20位之间
            return !(pwStr.length() < 6 || pwStr.length() > 20);
        }
    }

    /**
     * 高亮显示关键字
     *
     * @param keyword 带高亮的字符串
     * @return 高亮后的字符串
     */
    public static String highlightKeyword(String keyword) {
        String content = keyword;
        String highLightNum = "";
        String highLightNumStr = "";
        String highLightNumStr1 = "";
        String highLightNumStr2 = "";
        // Only the first run of exactly eight digits is highlighted; with no such run, the input
        // comes back unchanged.
        highLightNum = StringUtils.extractEightDigitRun(keyword);
        if (isNotEmpty(highLightNum)) {

            // split matches the number literally since it holds only digits, and it drops trailing
            // empty pieces. So "ab12345678cd" gives two pieces and becomes "ab", the font tag and
            // "cd", while "ab12345678" gives one piece and takes the else branch. Pieces past
            // index 1, from a repeated number, are dropped.
            String[] highLightNumStr3 = keyword.split(highLightNum);
            if (highLightNumStr3.length >= 2) {
                highLightNumStr1 = highLightNumStr3[0];
                highLightNumStr2 = highLightNumStr3[1];

                // 高亮数字样式
                highLightNumStr = "<font color='#e36a35'>" + highLightNum + "</font>";

                // 目前仅仅支持需要高亮的数字在整个搜索词组的中间部分
                keyword = highLightNumStr1 + highLightNumStr + highLightNumStr2;

            } else {
                // 关键字只有数字本身时split结果为空数组
                highLightNumStr1 = highLightNumStr3.length > 0 ? highLightNumStr3[0] : "";
                // 高亮数字样式
                highLightNumStr = "<font color='#e36a35'>" + highLightNum + "</font>";
                // 目前仅仅支持需要高亮的数字在整个搜索词组的中间部分
                keyword = highLightNumStr1 + highLightNumStr;

            }
            content = keyword;
        }
        return content;
    }

    /**
     * 在图书名称的前后加上空格
     *
     * @param bookTitleStr 原图书名称
     * @return 处理后的图书名称
     */
    public static String addBookTitleSpaces(String bookTitleStr) {
        // 图书前后加空格
        String keyword = bookTitleStr.replaceAll("《", " 《").replaceAll("》", "》 ");
        return keyword;
    }

    /**
     * 去除所有的空格，换行符和制表符
     *
     * @param str 待处理字符串
     * @return 处理后的字符串
     */
    public static String removeWhitespace(String str) {
        // Removes only literal spaces, LF and tab; CR and other whitespace chars stay.
        return str.replaceAll(" ", "").replaceAll("\n", "").replaceAll("\t", "");
    }

    /**
     * 格式化大于10000的数字
     *
     * @param value 需要格式化的数字
     * @return 格式化后的字符串
     */
    public static String formatWan(int value) {
        if (value < 10000) {
            return String.valueOf(value);
        } else {
            // Locale.US fixes '.' as the decimal separator, which the split below relies on; "#.0"
            // keeps one decimal, rounding half-even as DecimalFormat does by default.
            DecimalFormat df = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
            double k = value / 10000.0;
            String formatK = df.format(k);
            String[] ks = formatK.split("\\.");
            // 12345 gives 1.2345, formatted "1.2" and returned as 1.2万; 20000 gives "2.0", whose
            // zero decimal is dropped to give 2万.
            if ("0".equals(ks[1])) {
                return ks[0] + "万";
            } else {
                return formatK + "万";
            }
        }
    }

    /**
     * 移除汉字,可能会抛PatternSyntaxException
     *
     * @return 去除汉字之后的内容
     */
    public static String removeChinese(String str) throws PatternSyntaxException {
        // Deletes chars in the CJK range 4E00–9FA5 and underscores, then trims; null throws.
        String regEx = "[\u4e00-\u9fa5_]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();

    }


    /**
     * 移除所有的换行
     *
     * @param str 需要去除的字符串
     * @return 去除换行符之后的内容
     */
    public static String removeNewlines(String str) {
        String regEx = "\n";
        // Only LF is removed; CR stays.
        return str.replaceAll(regEx, "");
    }

    /**
     * 计算字符串的长度，中文算两个字符，英文算一个字符，超过3个中文字的，用点点点表示
     *
     * @param dotStr 需要计算的字符串
     * @return 处理后的字符串
     */
    public static String ellipsize(String dotStr) {
        String dotStrTemp = dotStr;
        int length = dotStrTemp.length();
        int gbkLength = 0;
        try {
            // GBK counts ASCII as one byte and these Chinese chars as two, so the byte length
            // serves as display width; a width under 9 is returned as is.
            gbkLength = dotStrTemp.getBytes("GBK").length;
            if (gbkLength < 9) {
                return dotStrTemp;
            } else if (gbkLength == length) {//全英文
                String s = dotStrTemp.substring(0, 6); // substring从0开始，包含0位
                s += "...";
                return s;
            } else if (gbkLength / 2 == length) {
                //全中文 超过三个半汉字时, 取前三个, 加点点点 ;
                String s = dotStrTemp.substring(0, 3); // substring从0开始，包含0位
                s += "...";
                return s;

            } else {//中英文混合
                // Mixed text weighs chars in the CJK range as 2 and others as 1, cutting just
                // after the char that brings the total to 6 or more: "abc中文字" (GBK width 9)
                // becomes "abc中文...".
                char[] chars = dotStrTemp.toCharArray();
                int charsLength = 0;
                for (int i = 0; i < chars.length; i++) {
                    if (String.valueOf(chars[i]).matches("[\u4e00-\u9fa5]")) {//遍历，遇到汉字就长度加2
                        charsLength = charsLength + 2;
                    } else {
                        charsLength++;
                    }
                    if (charsLength >= 6) {// 就处理掉
                        dotStrTemp = dotStrTemp.substring(0, i + 1);
                        dotStrTemp += "...";
                        return dotStrTemp;
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        // Reached when the loop ends with a weight below 6, which happens when two-byte GBK chars
        // outside the CJK range are weighed as 1, e.g. "a" followed by four full-width commas.
        return null;
    }

    /**
     * 判断字符串的前几个字符是否不是http
     *
     * @param httpString
     * @return true: 前几个字符不是http
     * false： 前几个字符是http
     */
    public static boolean isNotHttpUrl(String httpString) {
        // Null gives false, and so does any text starting with http, including https.
        return httpString != null && !httpString.startsWith("http");
    }

    /**
     * 字符串中所有连续多个空格、换行符、tab、return 替换为1个空格
     */
    public static String normalizeWhitespace(String content) {
        if (content == null) {
            return "";
        }

        // Runs of two or more whitespace chars, and any single tab, CR or LF, become one space
        // while a lone space is kept, so "a \n\n b" becomes "a b".
        return Pattern.compile("\\s{2,}|\\t|\\r|\\n").matcher(content).replaceAll(" ");
    }


    /**
     * 去除所有的空格，换行符，tab符，return
     * 返回删除过后的字符串。
     *
     * @param str
     * @return
     */
    public static String removeAllWhitespace(String str) {
        if (str == null) {
            return "";
        }
        // \\s* also matches empty spans, which are replaced by nothing, so the net effect is
        // removing every whitespace char.
        return Pattern.compile("\\s*|\t|\r|\n").matcher(str).replaceAll("");
    }

    /**
     * 对字符串实现md5加密
     *
     * @param input 需要加密的字符串
     * @return 加密之后的字符串
     */
    public static String md5(String input) {
        final char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            byte[] bytes = input.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bytes);
            bytes = md.digest();
            char[] result = new char[bytes.length * 2];
            int k = 0;
            for (int i = 0; i < bytes.length; i++) {
                byte byte0 = bytes[i];
                // The byte widens to int with sign extension, but masking with 0xf after the shift
                // still leaves just the high nibble; each byte yields two lowercase hex chars, 32
                // in all.
                result[k++] = hexDigits[byte0 >>> 4 & 0xf];
                result[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(result);
        } catch (Exception e) {
            // Any failure, including null input, yields null.
            return null;
        }
    }

    /**
     * 高效的删除字符串末尾的空格
     *
     * @param str 需要删除末尾空格的字符串
     * @return 删除字符串末尾空格后的字符串
     */
    public static String trimTrailing(String str, String seperatorChars) {
        if ((str != null) && (str.length() != 0)) {
            int end = str.length();

            // A null set strips trailing whitespace, and an empty set returns str untouched.
            // Otherwise every trailing char found in the set is stripped, so ("ab,;", ",;") gives
            // "ab".
            if (seperatorChars == null) {
                while ((end != 0) && (Character.isWhitespace(str.charAt(end - 1)))) {
                    end--;
                }
            } else if (seperatorChars.length() == 0) {
                return str;
            } else {
                while ((end != 0) && (seperatorChars.indexOf(str.charAt(end - 1)) != -1)) {
                    end--;
                }
            }
            str = str.substring(0, end);
        }
        return str;
    }


    /**
     * 随机生成在range范围内数字
     * @param range 一个长度
     * @return 返回在range范围内的一个数字
     */
    public static int randomInRange(int begin, int range){
        // nextInt(range) needs range > 0 and yields 0..range-1, so number starts in 1..range. A
        // value under begin is folded into begin..range: begin 5, range 10 and a draw of 3 give 5
        // + 3 % 6 = 8.
        int number = new Random().nextInt(range) + 1;
        if (number < begin) {
            number = begin + (number % (range - begin + 1));
        }
        return number;
    }



    /**
     * 判断用户名是否符合规则,可以是字母开头的大小写字母，并且字母以及下划线,数字组成
     * @param username
     * @return
     */
    public static boolean isValidUsername(String username) {
        if (isEmpty(username)) {
            return false;
        } else {
            // The nested classes form unions: one ASCII letter first, then 1 to 13 letters, digits
            // or underscores, so 2 to 14 chars in total.
            String userNameLimit = "^[[a-z][A-Z]][[a-z][A-Z][0-9]_]{1,13}$";

            Pattern p = Pattern.compile(userNameLimit);

            Matcher m = p.matcher(username);

            boolean b = m.matches();

            if (!b) {
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * 如果字符串为不空
     *
     * @param str 字符串
     * @return 布尔值
     */
    public static boolean isNotEmpty(String str) {
        return (!isEmpty(str));
    }

    /**
     * 提取出字符串中的8位数字，例如：12345678推广内容转化成12345678
     *
     * @param eightregistCodeStr 需要处理的字符串
     * @return 处理后的字符串
     */
    public static String extractEightDigitRun(String eightregistCodeStr) {
        return extractDigitRun(eightregistCodeStr, 8);
    }

    /**
     * Whether the string holds a character that escapeUnicode would escape (outside visible ASCII).
     */
    public static boolean hasSpecialChars(String str) {
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Uses the exact complement of escapeUnicode's keep test, so true means escapeUnicode
            // would change the string.
            if (c <= 0x1F || c >= 0x7F) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将字符串中的非ASCII可见字符转为Unicode转义形式
     *
     * @param unicodeStr 需要编码的字符串
     * @return 编码之后的字符串
     */
    public static String escapeUnicode(String unicodeStr) {
        StringBuffer sb = new StringBuffer();
        int str_length = unicodeStr.length();
        for (int i = 0; i < str_length; i++) {
            char c = unicodeStr.charAt(i);
            // Printable ASCII 0x20 to 0x7E is copied. Anything else, including newline, becomes a
            // backslash-u escape with the four lowercase hex digits of its UTF-16 unit, so a char
            // beyond the BMP gives two escapes.
            if (c > 0x1F && c < 0x7F) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * 判断字符串是否为中文、字母、数字的组合
     *
     * @param evaluateStr 待判断的字符串
     * @return 布尔值
     */
    public static boolean isAlphanumeric(String evaluateStr) {
        // The * quantifier lets the empty string pass; null throws.
        String regex = "[a-zA-Z0-9\u4e00-\u9fa5]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(evaluateStr);
        return m.matches();
    }

    /**
     * 去除字符串中的所有符号
     *
     * @param str 待处理的字符串
     * @return 处理后的字符串
     */
    public static String removeSymbols(String str) {
        // Blank input, including the text "null", gives "".
        if (isBlank(str)) {
            return "";
        }
        // The class lists ASCII and full-width punctuation but not hyphen or underscore, so those
        // are kept; the result is then trimmed.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}《》【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }



    /**
     * 通过ResId获取字符串资源。
     * 如果获取过程中出现异常，返回空字符串""。
     *
     * @param resId 字符串的resId
     * @return 字符串资源的String类型数据
     */
    public static String getStringResource(int resId) {
        String result = "";
        try {
            // Any failure, such as an unknown id, returns "".
            result = ResUtils.getContext().getString(resId);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    /**
     * 去除字符串中的空格和tab
     *
     * @param str 待处理的字符串
     * @return 处理后的字符串
     */
    public static String removeSpacesAndTabs(String str) {
        return str.replaceAll(" ", "").replaceAll("\t", "");
    }

    /**
     * 判断是否为11位数字
     *
     * @param evaluateStr 待判断的字符串
     * @return 布尔值
     */
    public static boolean isElevenDigits(String evaluateStr) {
        if (isEmpty(evaluateStr)) {
            return false;
        }
        // \\d matches only ASCII digits here, so only exactly eleven 0–9 chars pass.
        String regx = "^\\d{11}$";
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(evaluateStr);
        return matcher.matches();
    }

    /**
     * 6-14位字母、数字、下划线、+或$
     *
     * @param pwStr 待判断的字符串
     * @return 布尔值
     */
    public static boolean isValidPassword(String pwStr) {
        // The class holds word chars, + and $; the extra + makes {6,14} possessive, which leaves
        // the result unchanged since only the end anchor follows. Null throws.
        String passwordLimit = "^[\\w+$]{6,14}+$";
        Pattern p = Pattern.compile(passwordLimit);
        Matcher m = p.matcher(pwStr);
        return m.matches();
    }

    /**
     * 判断字符串是否是邮箱地址
     *
     * @param str 待判断的字符串
     * @return 布尔值
     */
    public static boolean isValidEmail(String str) {
        String strPattern = "^[a-z0-9A-Z](?:[-|._]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?.)+[a-zA-Z]{2,}$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(str.trim());
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 把字符串中的标点符号变成半角的标点符号
     *
     * @param str 待处理的字符串
     * @return 处理后的字符串
     */
    public static String normalizePunctuation(String str) {
        // Maps only these four full-width marks, while toHalfWidth covers the whole full-width
        // ASCII range.
        return str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");
    }

    /**
     * Checks if a String is whitespace, empty, null or the text "null".
     *
     * @param s The String to check, may be null
     * @return <code>true</code> if the String is null, empty, whitespace or "null"
     */
    public static boolean isBlank(String s) {
        if (s == null || s.length() == 0)
            return true;
        // The literal text "null" in any case counts as blank, so isNotBlank("NULL") is false.
        if ("null".equalsIgnoreCase(s))
            return true;

        for (int i = 0; i < s.length(); i++) {
            if ((Character.isWhitespace(s.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从字符串中提取出目标长度的数字字符串
     *
     * @param contentString 内容字符串
     * @param digitRunLength 数字段的长度
     * @return 获取到的目标长度的位数字
     */
    public static String extractDigitRun(String contentString, int digitRunLength) {

        if (isBlank(contentString)) {
            return "";
        }
        // Splits on non-digit runs and returns the first piece of exactly the wanted length.
        // Longer runs aren't cut, so "ab123456789x12345678" with length 8 skips the nine-digit run
        // and returns "12345678"; no match gives "".
        String[] strString = contentString.split("[\\D]+");
        String resultString = "";
        for (int i = 0; i < strString.length; i++) {
            if (strString[i].length() == digitRunLength) {
                resultString = strString[i];
                break;
            }
        }
        return resultString;
    }



    /**
     * 将字符串中的半角转为全角字符
     *
     * @param getCharStr 需要转为全角的字符串
     * @return 转为全角之后的字符串
     */
    public static String toFullWidth(String getCharStr) {
        if (getCharStr == null) {
            return "";
        }
        char[] c = getCharStr.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // A space maps to the ideographic space U+3000 (12288), and other chars below 127 move
            // up by 65248 into the full-width block, e.g. 'A' (65) becomes 65313.
            if (c[i] == ' ') {
                c[i] = (char) 12288;
            } else if (c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 如果为null或空字符串， 返回"0"
     */
    public static String orZero(String str) {
        return (str == null || str.equals("")) ? "0" : str;
    }


    /**
     * 判断是否为13位数字
     *
     * @param evaluateString 待判断的字符串
     * @return 布尔值
     */
    public static boolean isThirteenDigits(String evaluateString) {
        if (isEmpty(evaluateString)) {
            return false;
        }
        String regx = "^\\d{13}$";
        Pattern pattern = Pattern.compile(regx);
        Matcher matcher = pattern.matcher(evaluateString);
        return matcher.matches();
    }


    /**
     * 将16进制string转化成字节数组
     * @param hexString 需要转化的16进制string字符串
     * @return 转化之后的字节数组
     */
    private static byte[] hexToBytes(String hexString) {
        // Empty input gives null. Each pair of hex chars becomes one byte, e.g. "1f" gives 1 * 16
        // + 15 = 31; an odd trailing char is ignored, and a non-hex char throws
        // NumberFormatException.
        if (hexString.length() < 1)
            return null;
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int high = Integer.parseInt(
                    hexString.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(
                    hexString.substring(i * 2 + 1, i * 2 + 2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * 格式化大于10000的数字，返回精确到小数点后两位的字符串
     *
     * @param value 需要格式化的数字值
     * @return 格式化之后的  字符串
     */
    public static String formatWanTwoDecimals(int value) {
        if (value < 10000) {
            return String.valueOf(value);
        } else {
            // With "#.00" and a value of at least 1, the text always has two decimals, so
            // charAt(1) is in range. 12345 gives "1.23", 12000 gives "1.20" trimmed to 1.2万, and
            // 20000 gives "2.00" trimmed to 2万.
            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
            double k = value / 10000.0;
            String formatK = df.format(k);
            String[] ks = formatK.split("\\.");
            if ("00".equals(ks[1])) {
                return ks[0] + "万";
            } else if ('0' == ks[1].charAt(1)) {//第二位是0
                return ks[0] + "." + ks[1].charAt(0) + "万";
            } else {
                return formatK + "万";
            }
        }
    }

    /**
     * 按千分位格式化数字
     *
     * @param value 需要格式化的数字
     * @return 格式化后的字符串
     */

    public static String formatThousands(int value) {
        // No locale is given, so the grouping mark comes from the default locale; with US settings
        // 1234567 gives "1,234,567".
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(value);
    }

    /**
     * 字节数组转化成16进制string的数字字符串
     *
     * @param bytes 需要转化的字节数组
     * @return 处理之后的16进制string字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer(bytes.length * 2);
        //把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Adding 256 turns the signed byte into 0..255, and values under 16 get a leading zero
            // so each byte gives exactly two hex chars.
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Long.toString(digital, 16));
        }
        return md5str.toString();
    }

    /**
     * 遮盖手机号码中间4位数字
     *
     * @param num 需要被遮盖的手机号码中字符串
     * @return 遮盖之后的手机号码字符串
     */
    public static String maskPhoneNumber(String num) {
        String str = null;

        // Only exactly 11 ASCII digits are masked, so "13812345678" becomes "138****5678";
        // anything else, including null, comes back as given.
        if (isElevenDigits(num)) {
            str = num.substring(0, 3) + "****" + num.substring(7, num.length());
        } else {
            str = num;
        }

        return str;
    }

    /**
     * 判断单词或者汉字
     * 是否由字母、汉字、数字或_组成
     *
     * @param newsStr 被判断的字符串
     * @return 布尔值
     */
    public static boolean isWordOrChinese(String newsStr) {
        // The class holds word chars, +, $ and the CJK range; at least one char is required, and
        // null throws.
        String wordOrChinese = "^[\\w+$\u4e00-\u9fa5]+$";
        Pattern p = Pattern.compile(wordOrChinese);
        Matcher m = p.matcher(newsStr);
        return m.matches();
    }

    /**
     * 判断获取到的返回值数据是否为 true
     *
     * @param istrue 获取到的返回值
     * @return 布尔值
     */
    public static boolean isTrueString(String istrue) {
        if (isBlank(istrue)) {
            return false;
        }
        // Matching is exact and case-sensitive, so "TRUE" or " 1" gives false.
        return "1".equals(istrue) || "success".equals(istrue) || "true".equals(istrue);
    }


    /**
     * 将字符串中的全角字符转为半角
     *
     * @param str 需要转角的字符串
     * @return 转角之后的字符串
     */
    public static String toHalfWidth(String str) {
        char[] chr = str.toCharArray();
        for (int i = 0; i < chr.length; i++) {
            // 12288 (U+3000) becomes a space, and 65281–65374 move down by 65248 to ASCII 33–126,
            // reversing toFullWidth for those chars; null throws.
            if (chr[i] == 12288) {
                chr[i] = ' ';
            } else if ((chr[i] > 65280) && (chr[i] < 65375)) {
                chr[i] = (char) (chr[i] - 65248);
            }
        }
        return new String(chr);
    }


    /**
     * 遮盖手机号中间4位数字
     *
     * @param mobileNumber
     * @return
     */
    public static String maskMobileNumber(String mobileNumber) {
        String str = mobileNumber;
        // The replace is unanchored, but at length 11 it can only match 3+4+4 digits covering the
        // whole string, so non-digit input of length 11 is left as is.
        if (!isEmpty(mobileNumber) && mobileNumber.length() == 11) {
            str = mobileNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return str;
    }

    /**
     * 电话号码格式化函数(dddddddd...-->ddd dddd d...)，长度不超过7位时返回空字符串
     */
    public static String formatPhoneSpaces(String phone) {
        if (isNotEmpty(phone)) {
            StringBuffer FormatedPhone = new StringBuffer();
            // More than 7 chars are split 3, 4 and the rest, so "13812345678" gives "138 1234
            // 5678"; null or empty input comes back unchanged.
            if (phone.length() > 7) {
                FormatedPhone.append(phone.substring(0, 3)).append(" ").append(phone.substring(3, 7)).append(" ")
                        .append(phone.substring(7));
                phone = FormatedPhone.toString();
            } else {
                phone = "";
            }
        }
        return phone;
    }

    /**
     * 提取字符串中的第一段数字
      * @param newsStr
     * @return
     */
    public static String firstDigitRun(String newsStr) {
        // A leading non-digit makes the first piece empty, so "abc123" gives "". Input with no
        // digits splits to an empty array and also gives "".
        String[] strString = newsStr.split("[\\D]+");
        if (strString != null && strString.length >= 1) {
            return strString[0];
        } else {
            return "";
        }
    }

    /**
     * 判断是否是手机号码
     * @param phoneStr
     * @return
     */
    public static boolean isMobileNumber(String phoneStr) {
        // matches() needs the whole input to be a 1 followed by ten digits; null throws.
        String telReg = "[1][0-9]{10}";
        Pattern p = Pattern.compile(telReg);
        Matcher m = p.matcher(phoneStr);
        if (m.matches()) {
            return true;
        }
        return false;
    }
    /**
     * 判断是否是电话号码
     * 目前仅仅支持格式为6921-1234这种格式
     * @param phoneStr
     * @return
     */
    public static boolean isPhoneNumber(String phoneStr) {

        // Three or four digits, a hyphen, then three to eight digits; spaces or a longer area-code
        // prefix fail.
        String telReg = "(^[0-9]{3,4}-[0-9]{3,8}$)";
        Pattern p = Pattern.compile(telReg);
        Matcher m = p.matcher(phoneStr);
        if (m.matches()) {
            return true;
        }
        return false;

    }





}
