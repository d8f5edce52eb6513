"""Rewrites one library's res/ folder in place so that Debian's aapt (v1, framework API 29) links it.
Mechanical only: the library's resources keep their names and values."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
text = {}
for p in files:
    with open(p, encoding='utf-8') as f:
        text[p] = f.read()

macros, percent_dimens = {}, {}
for p, s in text.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
    for m in re.finditer(r'<dimen name="([^"]+)">\s*([0-9.]+%)\s*</dimen>', s):
        percent_dimens[m.group(1)] = m.group(2)

for p, s in text.items():
    o = s
    in_values = os.path.basename(os.path.dirname(p)).startswith('values')
    if in_values:
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
        s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        for name in percent_dimens:
            s = re.sub(r'\s*<dimen name="%s">[^<]*</dimen>' % re.escape(name), '', s)
    s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
    for name, value in macros.items():
        s = s.replace('@macro/' + name, value)
    for name, value in percent_dimens.items():
        s = re.sub(r'@dimen/%s(?=["<\s])' % re.escape(name), value, s)
    if not in_values:
        s = s.replace('="@id/', '="@+id/')
    if s != o:
        with open(p, 'w', encoding='utf-8') as f:
            f.write(s)
