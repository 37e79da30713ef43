# Part of the resource step (aapt.sh): drops the repeats of an attr within one declare-styleable, which
# aapt 2 accepts and aapt 1 refuses.
import re
import sys

for path in sys.argv[1:]:
    with open(path, encoding="utf-8") as f:
        text = f.read()

    def dedupe(match):
        seen, lines = set(), []
        for line in match.group(0).split("\n"):
            attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if attr and attr.group(1) in seen:
                continue
            if attr:
                seen.add(attr.group(1))
            lines.append(line)
        return "\n".join(lines)

    fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    if fixed != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(fixed)
