package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IndentUtils extends ItemChecks {
    /**
     * Removes the smallest leading whitespace shared by non-blank lines and drops a blank first or
     * last line.
     */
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
            
            // A line of only whitespace counts as fully indented, though blank lines were already
            // filtered out above.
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
        
        Integer nullable = (Integer)minIndent;
        // With no non-blank lines there is no minimum, so nothing is stripped.
        int maxMargin = nullable != null ? nullable.intValue() : 0;
        // Input length is used only as the builder's starting capacity.
        int sb = input.length();
        int firstIdx = 0;
        list.size();
        int lastIdx = list.size() - 1;
        
        // Strip indent from each line; blank first and last lines are dropped
        ArrayList resultLines = new ArrayList();
        Iterator lineIterator = list.iterator();
        while (lineIterator.hasNext()) {
            Object element = lineIterator.next();
            int currentIdx = firstIdx + 1;
            if (firstIdx < 0) {
                ArrayUtil.indexOverflow();
                throw null;
            }
            
            String line = (String)element;
            // Only the first and last lines may be dropped, and only when blank; blank lines
            // inside are kept and trimmed.
            boolean isBlankFirstOrLast = (firstIdx == 0) || (firstIdx == lastIdx);
            String processedLine;
            if (!isBlankFirstOrLast || !StringUtils.isBlank(line)) {
                line.getClass();
                
                if (maxMargin < 0) {
                    Logger.argumentError(StringFormat.concat("Requested character count ", maxMargin, " is less than zero."));
                    return null;
                }
                // Short lines are cut by at most their own length, so substring never goes out of
                // range.
                int dropCount = line.length();
                if (maxMargin <= dropCount) {
                    dropCount = maxMargin;
                }
                processedLine = line.substring(dropCount);
            } else {
                processedLine = null;
            }
            
            if (processedLine != null) {
                resultLines.add(processedLine);
            }
            firstIdx = currentIdx;
        }
        
        // Join lines with separator
        StringBuilder sb2 = new StringBuilder(sb);
        // Lines are rejoined with the separator code 124, not necessarily the original line break.
        CollectionUtils.joinTo(resultLines, sb2, null, 124);
        return sb2.toString();
    }
}
