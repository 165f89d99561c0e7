/*
 * Removes the indentation shared by all non-blank lines of a text block. It splits the input into
 * lines, measures each non-blank line's leading whitespace, takes the minimum, drops that many
 * characters from every kept line and joins the result. Blank lines at the very start and end are
 * discarded, while blank lines in between stay but are trimmed. For example, the lines "", "
 * a", "      b", "" give indents 4 and 6, so the output lines are "a" and "  b".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IndentUtils extends ItemChecks {
    public static String stripCommonIndent(String input) {
        List list = StringUtils.lines(input);
        
        // Filter out blank lines
        ArrayList nonBlankLines = new ArrayList();
        for (Object obj : list) {
            if (!StringUtils.isBlank((String)obj)) {
                nonBlankLines.add(obj);
            }
        }
        
        // Get indentation of each non-blank line
        ArrayList indents = new ArrayList(ArrayUtil.sizeOrDefault(nonBlankLines, 10));
        for (Object obj : nonBlankLines) {
            String line = (String)obj;
            
            // Find first non-whitespace character
            int indent = -1;
            for (int i = 0; i < line.length(); i++) {
                if (!NumberFormatUtils.isWhitespace(line.charAt(i))) {
                    indent = i;
                    break;
                }
            }
            
            // Fallback for a line with no non-whitespace character, which is then measured at its
            // full length.
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        
        // Find minimum indentation
        Comparable minIndent = null;
        Iterator iter = indents.iterator();
        if (iter.hasNext()) {
            Comparable min = (Comparable)iter.next();
            while (iter.hasNext()) {
                Comparable current = (Comparable)iter.next();
                if (min.compareTo(current) > 0) {
                    min = current;
                }
            }
            minIndent = min;
        }
        
        Integer minIndentValue = (Integer)minIndent;
        // When there are no non-blank lines, nothing is stripped and the common indent is 0.
        int commonIndent = minIndentValue != null ? minIndentValue.intValue() : 0;
        int capacity = input.length();
        int index = 0;
        int lastIdx = list.size() - 1;
        
        // Strip indent from each line; blank first and last lines are dropped
        ArrayList resultLines = new ArrayList();
        Iterator lineIterator = list.iterator();
        while (lineIterator.hasNext()) {
            Object element = lineIterator.next();
            int nextIndex = index + 1;
            // The index becomes negative only after integer overflow.
            if (index < 0) {
                ArrayUtil.indexOverflow();
                throw null;
            }
            
            String line = (String)element;
            // Only the first and last lines can be dropped, and only when blank; a blank interior
            // line is kept.
            boolean isFirstOrLast = (index == 0) || (index == lastIdx);
            String processedLine;
            if (!isFirstOrLast || !StringUtils.isBlank(line)) {
                line.getClass();
                
                if (commonIndent < 0) {
                    Logger.argumentError(StringFormat.concat("Requested character count ", commonIndent, " is less than zero."));
                    return null;
                }
                // Takes the smaller of the common indent and the line length, so a blank interior
                // line shorter than the indent becomes empty instead of making substring fail.
                int dropCount = line.length();
                if (commonIndent <= dropCount) {
                    dropCount = commonIndent;
                }
                processedLine = line.substring(dropCount);
            } else {
                processedLine = null;
            }
            
            if (processedLine != null) {
                resultLines.add(processedLine);
            }
            index = nextIndex;
        }
        
        // Join lines with separator
        StringBuilder builder = new StringBuilder(capacity);
        CollectionUtils.joinTo(resultLines, builder, null, 124);
        return builder.toString();
    }
}
