/*
 * Builds a string from fixed text parts interleaved with argCount arguments, each picked by a kind
 * code and optionally formatted.
 */
package androidx.core;

import java.util.Locale;

public final class TemplateFormatter {
    public final String[] parts;
    public final int[] argKinds;
    public final String[] formats;
    public final int argCount;

    /**
     * parts must hold argCount + 1 entries, and argKinds and formats at least argCount, or format
     * throws ArrayIndexOutOfBoundsException.
     */
    public TemplateFormatter(String[] parts, int[] argKinds,
                             String[] formats, int argCount) {
        this.parts = parts;
        this.argKinds = argKinds;
        this.formats = formats;
        this.argCount = argCount;
    }

    /**
     * 将模板按解析结果顺序拼接并格式化参数。
     *
     * @param arg0 第一个字符串参数
     * @param arg1 第一个 long 参数
     * @param arg2 int 参数
     * @param arg3 第二个 long 参数
     * @return 拼接并格式化后的最终字符串
     */
    public String format(String arg0, long arg1, int arg2, long arg3) {
        StringBuilder sb = new StringBuilder();

        // 1. 按顺序拼接：parts[0] + arg(0) + parts[1] + arg(1) + ...
        for (int i = 0; i < argCount; ++i) {
            // 静态片段
            sb.append(parts[i]);

            // 动态参数占位
            switch (argKinds[i]) {
                // Kind 1 appends arg0 unchanged; kinds 2 to 4 format arg1, arg2 or arg3 with
                // formats[i] in Locale.US, and any other kind adds nothing. For example, parts
                // {"Ep ","/",""}, kinds {3,2} and formats {"%d","%d"}, with arg2 5 and arg1 12,
                // give "Ep 5/12".
                case 1:
                    sb.append(arg0);
                    break;
                case 2:
                    sb.append(String.format(Locale.US, formats[i], arg1));
                    break;
                case 3:
                    sb.append(String.format(Locale.US, formats[i], arg2));
                    break;
                case 4:
                    sb.append(String.format(Locale.US, formats[i], arg3));
                    break;
                default:
                    break;
            }
        }

        // 2. 拼接最后一段静态文本
        sb.append(parts[argCount]);

        return sb.toString();
    }
}
