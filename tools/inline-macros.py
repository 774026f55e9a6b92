"""aapt v1 knows no <macro>: replaces each @macro/name in a library's res/ by the macro's value."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
pattern = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
for path in files:
    text = open(path, encoding='utf-8').read()
    if '<macro' in text:
        macros.update(pattern.findall(text))
        open(path, 'w', encoding='utf-8').write(pattern.sub('', text))
if macros:
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for path in files:
        text = open(path, encoding='utf-8').read()
        while '@macro/' in text:
            text = ref.sub(lambda m: macros[m.group(1)].strip(), text)
        open(path, 'w', encoding='utf-8').write(text)
