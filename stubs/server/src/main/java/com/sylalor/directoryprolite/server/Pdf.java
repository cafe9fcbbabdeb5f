// Stand-in for the app's web service (the PHP service on the *.example hosts): a minimal PDF writer
// for the monthly timetable. One letter-size page, the standard Helvetica fonts, text and rules only.
package com.sylalor.directoryprolite.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Pdf {
    private Pdf() {
    }

    /** A page with a title, note lines, and a table whose columns start at the given x positions. */
    static byte[] table(String title, List<String> notes, String[] header, int[] columnsX, List<String[]> rows) {
        StringBuilder c = new StringBuilder();
        float y = 750;
        text(c, "F2", 16, columnsX[0], y, title);
        y -= 20;
        for (String n : notes) {
            text(c, "F1", 9, columnsX[0], y, n);
            y -= 13;
        }
        y -= 10;
        for (int i = 0; i < header.length; i++) text(c, "F2", 10, columnsX[i], y, header[i]);
        c.append(String.format(Locale.US, "0.5 w %d %.1f m 562 %.1f l S%n", columnsX[0], y - 5, y - 5));
        y -= 19;
        for (String[] row : rows) {
            for (int i = 0; i < row.length && i < columnsX.length; i++) text(c, "F1", 10, columnsX[i], y, row[i]);
            y -= 17;
        }
        return assemble(c.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static void text(StringBuilder c, String font, int size, float x, float y, String s) {
        c.append("BT /").append(font).append(' ').append(size).append(" Tf ")
                .append(String.format(Locale.US, "%.1f %.1f", x, y)).append(" Td (").append(escape(s)).append(") Tj ET\n");
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32 || ch > 126) b.append('?');
            else b.append(ch);
        }
        return b.toString();
    }

    private static byte[] assemble(byte[] content) {
        List<byte[]> objects = new ArrayList<>();
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
        objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] "
                + "/Resources << /Font << /F1 4 0 R /F2 5 0 R >> >> /Contents 6 0 R >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>"));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.writeBytes(ascii("<< /Length " + content.length + " >>\nstream\n"));
        stream.writeBytes(content);
        stream.writeBytes(ascii("\nendstream"));
        objects.add(stream.toByteArray());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ascii("%PDF-1.4\n"));
        out.writeBytes(new byte[]{'%', (byte) 0xe2, (byte) 0xe3, (byte) 0xcf, (byte) 0xd3, '\n'});
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            out.writeBytes(ascii((i + 1) + " 0 obj\n"));
            out.writeBytes(objects.get(i));
            out.writeBytes(ascii("\nendobj\n"));
        }
        long xref = out.size();
        StringBuilder x = new StringBuilder();
        x.append("xref\n0 ").append(objects.size() + 1).append('\n');
        x.append("0000000000 65535 f \n");
        for (long o : offsets) x.append(String.format(Locale.US, "%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\n");
        x.append("startxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(ascii(x.toString()));
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
